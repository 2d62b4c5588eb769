// Stand-in: Compose UI PointerInputModifierNode (type) under the name the code uses.
package pointer;

public interface PointerNode {
}
