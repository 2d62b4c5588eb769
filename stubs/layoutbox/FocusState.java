// Stand-in: Compose UI FocusState (type) under the name the code uses.
package layoutbox;

public interface FocusState {
}
