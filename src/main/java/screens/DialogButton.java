/*
 * Wraps a click action and a label lambda as a composable slot; each time it is invoked with a
 * composer and change flags, it draws one text button.
 */
package screens;

/** A dialog's confirm or dismiss slot: a TextButton running onClick with a label lambda. */
public final class DialogButton implements j2.e_2 {
    public final Object onClick;
    public final Object label;

    public DialogButton(Object onClick, Object label) {
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        // When the flags report no change and the composer allows skipping, the button is not
        // redrawn; Unit is returned in both cases.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            material.ComposeWidgets.textButton(this.onClick, null, false, null, null, null, null, null, null, this.label, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
