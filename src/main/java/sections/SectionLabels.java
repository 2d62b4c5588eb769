/*
 * Draws a section header: a spacer built from gap, then the text in bold at 15 sp. The changed
 * argument is not read.
 */
package sections;

/** A section header: spacing above, then the label in bold. */
public abstract class SectionLabels {

    public static final void label(float gap, String text, runtime.Composer composer, int changed) {
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifiers.ModifierRoot.instance, gap));
        material.AppText.text(text, null, 0L, app.setup2.SetupUi.sp(15), null, fonts.FontWeightValue.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
    }
}
