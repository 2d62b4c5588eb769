// Stand-in: Compose UI NodeCoordinator under the name the code uses.
package node;

/** NodeCoordinator: tail node and packed size (width in the high 32 bits, height in the low). */
public class Coordinator {
    public final modifiers.ModifierNode.State tail = new modifiers.ModifierNode.State();
    public long size;
}
