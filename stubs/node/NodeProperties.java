// Stand-in: Compose UI ComposeUiNode.Companion constructor and setters under the name the code uses.
package node;

public final class NodeProperties {
    public static final node.NodeOps constructor = node.NodeOps.CONSTRUCTOR;
    public static final node.NodeOps setCompositeKeyHash = node.NodeOps.SET_KEY_HASH;
    public static final node.NodeOps setCompositionLocals = node.NodeOps.SET_LOCALS;
    public static final node.NodeOps setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
}
