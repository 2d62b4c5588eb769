// Stand-in: Compose UI ComposeUiNode.Companion constructor and setters under the name the code uses.
package node;

public final class LayoutNodeKt {
    public static final node.NodeOps factory = node.NodeOps.CONSTRUCTOR;
    public static final node.NodeOps setCompoundKeyHash = node.NodeOps.SET_KEY_HASH;
    public static final node.NodeOps setLocalMap = node.NodeOps.SET_LOCALS;
    public static final node.NodeOps setMeasurePolicy = node.NodeOps.SET_MEASURE_POLICY;
}
