/*
 * Passes every argument through to InfoRow. The composer is cast to runtime.Composer, so any other
 * runtime type fails there with ClassCastException.
 */
package app.info;

/** choice.InfoRowKt.InfoRow under the name its restart block calls. */
public abstract class InfoRowKt {

    public static final void render(String icon, String title, String description, String badge, long accentColor, long mutedColor, app.functions.Action onClick, app.compose.Composer composer, int changed) {
        choice.InfoRowKt.InfoRow(icon, title, description, badge, accentColor, mutedColor, onClick, (runtime.Composer) composer, changed);
    }
}
