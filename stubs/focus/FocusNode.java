// Stand-in: Compose UI FocusTargetNode (type) under the name the code uses.
package focus;

public interface FocusNode {
}
