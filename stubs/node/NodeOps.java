// Stand-in: Compose UI ComposeUiNode.Companion under the name the code uses.
package node;

/** ComposeUiNode.Companion's constructor and setters: plain markers the composer recognises (see runtime.Composer.apply). */
public final class NodeOps implements k0.k_2, k0.e_2, node.NodeFactory, node.NodeConstructor, node.ComposeNodeMeta, node.NodeSetter, node.ComposeNodeContext, node.ComposeNodeApplier, node.KeyHashSetter, nodes.NodeFactory, nodes.NodeSetter {
    /**
     * These are plain markers with no behaviour, whereas in Compose, Constructor creates a node
     * and the setters are functions that assign to it.
     */
    public static final NodeOps CONSTRUCTOR = new NodeOps();
    public static final NodeOps SET_MEASURE_POLICY = new NodeOps();
    public static final NodeOps SET_LOCALS = new NodeOps();
    public static final NodeOps SET_KEY_HASH = new NodeOps();
    public static final NodeOps constructor = CONSTRUCTOR;
    public static final NodeOps setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeOps setLocalMap = SET_LOCALS;
    public static final NodeOps setKeyHash = SET_KEY_HASH;

    private NodeOps() {
    }
}
