/*
 * Draws small composable pieces of the result screen: a labelled row, a file list with three
 * buttons, a switch with a button beside it, and a picture loaded from a URL. Each method draws
 * directly into the composer it is given and keeps no state. None of them reads its changed
 * argument.
 */
package results;

/** Small result rows and the device image (results.ResultUtils holds the library helpers of that name). */
public abstract class ResultViews {

    /** A label with two values. */
    public static final void ResultRow(String label, String value, String detail, runtime.Composer composer, int changed) {
        // The first line joins label and value with a colon: label Size and value 3 show as Size:
        // 3. The detail then follows on a smaller line in the theme's onSurfaceVariant colour.
        material.AppText.text(label + ": " + value, null, 0L, app.setup2.SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
        long color = ((material.ThemeSpec) composer.consume(material.ThemeLocals.colors)).onSurfaceVariant;
        material.AppText.text(detail, null, color, app.setup2.SetupUi.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
    }

    /** The files of a result, one line each, with its three actions. */
    public static final void ResultPanel(java.util.ArrayList files, functions.Action onFirst, functions.Action onSecond, functions.Action onThird, runtime.Composer composer, int changed) {
        // Each entry is printed through String.valueOf, so a null entry shows as null. An empty
        // list draws only the three buttons.
        for (Object file : files) {
            material.AppText.text(String.valueOf(file), null, 0L, app.setup2.SetupUi.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
        }
        // The buttons are drawn filled, then outlined, then as plain text, each with a fixed label
        // lambda. onFirst therefore gets the most prominent button and onThird the least.
        material.ComposeWidgets.button(onFirst, null, false, null, null, null, null, null, null, app.setup.PanelLambdas.applyToEsDeLambda, composer, 805306368, 510);
        material.ComposeWidgets.outlinedButton(onSecond, null, false, null, null, null, null, null, null, app.setup.PanelLambdas.reapplyLambda, composer, 805306368, 510);
        material.ComposeWidgets.textButton(onThird, null, false, null, null, null, null, null, null, app.setup.PanelLambdas.dismissLambda, composer, 805306368, 510);
    }

    /** A switch: checked shows, onChange receives the new value; onClick runs beside it. */
    public static final void ResultBadge(boolean checked, functions.ItemTransform onChange, functions.Action onClick, runtime.Composer composer, int changed) {
        material.ComposeWidgets.switchToggle(checked, onChange, null, null, false, null, null, composer, 0, 124);
        material.ComposeWidgets.textButton(onClick, null, false, null, null, null, null, null, null, app.setup.ActionLambdas.confirmLambda, composer, 805306368, 510);
    }

    /** The device's picture from its URL. */
    public static final void DeviceImage(String url, String contentDescription, Object modifier, runtime.Composer composer) {
        material.ComposeWidgets.image(url, contentDescription, modifier, composer);
    }
}
