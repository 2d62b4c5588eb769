// Stand-in: Material3 AlertDialog under the name the code uses.
package material;

import runtime.Composer;

public final class Dialogs {
    /**
     * AlertDialog: a "dialog" node holding title, text and the confirm/dismiss buttons (composable lambdas taking
     * (composer, changed)); onDismissRequest is what back() calls.
     */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Object composer, int changed, int changed1, int defaults) {
        Composer c = (Composer) composer;
        // Shape, colours, elevation and properties are ignored here, unlike Material3 AlertDialog,
        // which draws the dialog with them.
        Composer.Node n = new Composer.Node("dialog");
        n.onDismiss = onDismissRequest;
        n.modifier = modifier;
        c.container(n, (kotlin.jvm.functions.Function0<Object>) () -> {
            for (Object part : new Object[]{icon, title, text, dismissButton, confirmButton}) {
                if (part != null) {
                    Composer.call(part, c, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
