// Stand-in: Compose UI DelegatableNodeKt requireOwner / requireLayoutNode under the name the code uses.
package node;

/** requireOwner / requireLayoutNode: this stand-in has no layout nodes, so nothing is ever attached. */
public final class NodeKt {
    public static Object requireOwner(Object node) {
        // Both methods always throw here, whereas Compose returns the owner or layout node of an
        // attached node and throws only when it is not attached.
        throw new IllegalStateException("node is not attached");
    }

    public static LayoutNode requireLayoutNode(Object node) {
        throw new IllegalStateException("node is not attached");
    }

    public static final class LayoutNode {
        public final Nodes nodes = new Nodes();
    }

    public static final class Nodes {
        public final Coordinator outer = new Coordinator();
    }
}
