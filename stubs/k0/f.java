// Stand-in: Compose UI ComposeUiNode.Companion constructor and setters under the name the code uses.
package k0;

public final class f {
    public static final node.NodeOps b = node.NodeOps.CONSTRUCTOR;
    public static final node.NodeOps d = node.NodeOps.SET_LOCALS;
    public static final node.NodeOps e = node.NodeOps.SET_MEASURE_POLICY;
    public static final node.NodeOps f = node.NodeOps.SET_KEY_HASH;
}
