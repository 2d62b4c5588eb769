// Stand-in: Compose UI ComposeUiNode.Companion (only null-checked) under the name the code uses.
package k0;

public final class g_2 {
    public static final Object o = node.NodeOps.CONSTRUCTOR;
}
