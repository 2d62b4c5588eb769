// Stand-in: Compose UI Modifier.Node under the name the code uses.
package modifiers;

/** Modifier.Node: node is the node's own state (attached). */
public class ModifierNode {
    /**
     * node is a separate State object here, whereas in Compose Modifier.Node.node is the node
     * itself.
     */
    public final State node = new State();

    public static class State {
        public boolean attached;
    }
}
