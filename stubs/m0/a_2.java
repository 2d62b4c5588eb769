// Stand-in: Compose foundation rememberScrollState / verticalScroll under the name the code uses.
package m0;

public final class a_2 {
    /** rememberScrollState */
    public static Object p(Object composer) {
        return scroll.Scrolling.rememberScrollState(composer);
    }

    /** verticalScroll */
    public static ui.ModifierChain r(Object modifier, Object state) {
        return scroll.Scrolling.verticalScroll(modifier, state);
    }
}
