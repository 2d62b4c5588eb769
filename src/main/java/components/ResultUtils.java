/*
 * Writes plain text rows. requirementRow puts the icon and title in bold at 14sp and the
 * description below them at 12sp in the theme's onSurfaceVariant color, while sectionText writes
 * 13sp text in the default color.
 */
package components;

/** The disclaimer cards' rows: an icon, title and description row, and a body text block. */
public abstract class ResultUtils {

    public static final void requirementRow(String icon, String title, String description, F.o_2 composer, int changed) {
        material.AppText.text(icon + "  " + title, null, 0L, app.setup2.SetupUi.sp(14), null, fonts.FontWeightValue.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
        // The color is read from the current theme during composition, so it follows whichever
        // theme is active.
        long color = ((material.ThemeSpec) composer.consume(material.ThemeLocals.colors)).onSurfaceVariant;
        material.AppText.text(description, androidx.compose.foundation.layout.a_2.h(modifiers.ModifierRoot.instance, 24, 0.0f, 0.0f, 8, 6), color, app.setup2.SetupUi.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
    }

    public static final void sectionText(String text, F.o_2 composer, int changed) {
        material.AppText.text(text, null, 0L, app.setup2.SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
    }
}
