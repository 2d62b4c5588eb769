// Stand-in: Compose UI ComposeUiNode.Companion (only null-checked) under the name the code uses.
package node;

public final class ComposeNodeKt {
    public static final Object companion = node.NodeOps.CONSTRUCTOR;
    public static final Object constructorRef = node.NodeOps.CONSTRUCTOR;
}
