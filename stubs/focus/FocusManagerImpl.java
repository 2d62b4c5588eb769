// Stand-in: Compose UI FocusOwnerImpl under the name the code uses.
package focus;

public class FocusManagerImpl {
    public layoutbox.FocusState state;
}
