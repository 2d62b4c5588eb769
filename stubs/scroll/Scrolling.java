// Stand-in: Compose foundation rememberScrollState / verticalScroll under the name the code uses.
package scroll;

public final class Scrolling {
    /** rememberScrollState(): a plain value (the tree is never scrolled). */
    public static Object rememberScrollState(Object composer) {
        return ScrollState.INSTANCE;
    }

    /** Modifier.verticalScroll(state) */
    public static ui.ModifierChain verticalScroll(Object modifier, Object state) {
        // The state is never passed on, so nothing scrolls. Compose's verticalScroll scrolls the
        // content by that state.
        return ui.ModifierChain.of(modifier);
    }

    private enum ScrollState { INSTANCE }
}
