/*
 * Draws a checkbox followed by its text label as a row's content; the checked state and the change
 * callback belong to the caller.
 */
package stepviews;

/** A checkbox with its label beside it. */
public final class CheckRow implements j2.f {
    public final boolean checked;
    public final Object onCheckedChange;
    public final String label;

    public CheckRow(boolean checked, Object onCheckedChange, String label) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        // The checkbox only shows `checked` and hands toggles to `onCheckedChange`. Nothing here
        // stores the new value, so the box changes on screen only when the caller recomposes with
        // a new flag.
        material.ComposeWidgets.checkbox(this.checked, this.onCheckedChange, null, false, null, null, c, 0, 60);
        material.AppText.text(this.label, null, 0L, app.setup2.SetupUi.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3078, 0, 131062);
        return kotlin.Unit.INSTANCE;
    }
}
