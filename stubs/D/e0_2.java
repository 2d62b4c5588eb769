// Stand-in: Material3 buttons under the name the code uses.
package D;

public final class e0_2 {
    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        material.ComposeWidgets.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void f(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        material.ComposeWidgets.outlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** Card */
    public static void b(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        material.ComposeWidgets.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors */
    public static y_2 i(long containerColor, long contentColor, Object composer, int changed, int defaults) {
        return material.ComposeWidgets.cardColors(containerColor, contentColor, composer, changed, defaults);
    }
}
