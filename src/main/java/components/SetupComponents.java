/*
 * Builds the folder step's composables. folderSection draws a card in the theme's surfaceVariant
 * colors whose SetupContentLambda body receives the description, browse action, icon, title, path,
 * presets and preset callback, then adds a spacer below the card. actionButton wraps a button
 * around a text label on the given modifier or on a shared default one.
 */
package components;

import app.setup.SetupContentLambda;

/** The folder step's pieces: one folder section card and the full-width action button. */
public abstract class SetupComponents {

    /** A section card with the folder's icon, title, description, current path, presets and browse button. */
    public static final void folderSection(String icon, String title, String description, String path, java.util.List presets, functions.ItemTransform onPreset, functions.Action onBrowse, runtime.Composer composer, int changed) {
        material.ThemeSpec colors = (material.ThemeSpec) composer.consume(material.ThemeLocals.colors);
        material.ComposeWidgets.card(androidx.compose.foundation.layout.b_2.a, null, material.ComposeWidgets.cardColors(colors.surfaceVariant, colors.onSurfaceVariant, composer, 0, 12), null, null,
                lambdas.ComposableLambdas.composableLambda(composer, -1104727046, new SetupContentLambda(description, onBrowse, icon, title, path, presets, onPreset)), composer, 196614, 26);
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifiers.ModifierRoot.instance, 12));
    }

    /** A full-width 50dp button with a text label; enabled is bit 3 of defaults. */
    public static final void actionButton(String text, functions.Action onClick, Object modifier, boolean enabled, runtime.Composer composer, int changed, int defaults) {
        // The button is enabled when bit 3 of defaults is set or enabled is true, so defaults of 8
        // turn it on even with enabled false; a null modifier falls back to the shared default.
        material.ComposeWidgets.button(onClick, androidx.compose.foundation.layout.b_2.b(modifier != null ? modifier : androidx.compose.foundation.layout.b_2.a, 50), (defaults & 8) != 0 || enabled, null, null, null, null, null, null,
                lambdas.ComposableLambdas.composableLambda(composer, 1417326917, new stepviews.StepLabel(text)), composer, 805306416, 504);
    }
}
