// Stand-in: Compose UI ComposeUiNode.Companion constructor and setters under the name the code uses.
package node;

public final class ComposeUiNodes {
    public static final node.NodeOps CONSTRUCTOR = node.NodeOps.CONSTRUCTOR;
    public static final node.NodeOps SET_KEY_HASH = node.NodeOps.SET_KEY_HASH;
    public static final node.NodeOps SET_LOCALS = node.NodeOps.SET_LOCALS;
    public static final node.NodeOps SET_MEASURE_POLICY = node.NodeOps.SET_MEASURE_POLICY;
    public static final node.NodeOps constructor = node.NodeOps.CONSTRUCTOR;
    public static final node.NodeOps setCompositeKeyHash = node.NodeOps.SET_KEY_HASH;
    public static final node.NodeOps setLocals = node.NodeOps.SET_LOCALS;
    public static final node.NodeOps setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
}
