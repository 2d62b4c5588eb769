// Stand-in: Compose UI ComposeUiNode.Companion constructor and setters under the name the code uses.
package nodes;

public final class NodeSetters {
    public static final node.NodeOps CONSTRUCTOR = node.NodeOps.CONSTRUCTOR;
    public static final node.NodeOps SET_KEY_HASH = node.NodeOps.SET_KEY_HASH;
    public static final node.NodeOps SET_LOCALS = node.NodeOps.SET_LOCALS;
    public static final node.NodeOps SET_MEASURE_POLICY = node.NodeOps.SET_MEASURE_POLICY;
}
