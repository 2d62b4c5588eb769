/*
 * Joins the four strings into one two-line label on a full-width outlined button; icon "*", title
 * "A", badge "B" and description "D" give "* A  · B" on the first line and "D" on the second.
 */
package choice;

/** The mode choice's row: icon, title, badge and description as one button running onClick. */
public abstract class InfoRowKt {

    public static final void InfoRow(String icon, String title, String description, String badge, long accentColor, long mutedColor, functions.Action onClick, runtime.Composer composer, int changed) {
        material.ComposeWidgets.outlinedButton(onClick, androidx.compose.foundation.layout.b_2.a, false, null, null, null, null, null, null,
                lambdas.ComposableLambdas.composableLambda(composer, -1822713519, new stepviews.StepLabel(icon + " " + title + "  \u00b7 " + badge + "\n" + description)), composer, 805306416, 508);
    }
}
