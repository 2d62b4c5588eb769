// Stand-in: Compose UI ComposeUiNode.Companion (only null-checked) under the name the code uses.
package node;

public final class UiNode {
    public static final Object Companion = node.NodeOps.CONSTRUCTOR;
}
