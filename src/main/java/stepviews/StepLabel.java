/*
 * Emits one line of button text as the body of a composable lambda, skipping the emission when the
 * composer allows it.
 */
package stepviews;

/** A button label: one line of text. */
public final class StepLabel implements j2.f {
    public final String text;

    public StepLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        // Skips only when the changed flags pass the mask test and the composer reports skipping.
        // Otherwise the text is emitted again.
        if ((((Number) changed).intValue() & 0x11) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            material.AppText.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
