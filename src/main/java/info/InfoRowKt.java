/*
 * Composables for device rows. DeviceRow draws a DeviceCard that is never busy, then the tier
 * field and a text button under the cancel label that runs onLongClick. DeviceCard reads the theme
 * once for the card colors and pairs the ProductCard body with a full-width pick button. InfoRow
 * and InfoField write plain text lines.
 */
package info;

/** Small device and info rows. */
public abstract class InfoRowKt {

    /** A text with a confirm and a cancel text button. */
    public static final void InfoRow(String text, functions.Action onConfirm, functions.Action onCancel, runtime.Composer composer, int changed) {
        material.AppText.text(text, null, 0L, app.setup2.SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
        material.ComposeWidgets.textButton(onConfirm, null, false, null, null, null, null, null, null, app.setup.ActionLambdas.confirmLambda, composer, 805306368, 510);
        material.ComposeWidgets.textButton(onCancel, null, false, null, null, null, null, null, null, app.setup.ButtonLambdas.cancelLambda, composer, 805306368, 510);
    }

    /** A device with its loaded profile: the device card, then a row per profile line. */
    public static final void DeviceRow(devices.DeviceInfo device, devices.DeviceProfile profile, functions.Action onClick, functions.Action onLongClick, runtime.Composer composer, int changed) {
        // busy is fixed to false here, so the pick button stays enabled.
        DeviceCard(device, false, onClick, composer, changed);
        // Only the profile's tier is shown, under the label "tier", and InfoField gets 6 rather
        // than changed.
        InfoField("tier", profile.tier, composer, 6);
        material.ComposeWidgets.textButton(onLongClick, null, false, null, null, null, null, null, null, app.setup.ButtonLambdas.cancelLambda, composer, 805306368, 510);
    }

    /** One device of the list: its card (with a spinner while busy) and the pick button. */
    public static final void DeviceCard(devices.DeviceInfo device, boolean busy, functions.Action onClick, runtime.Composer composer, int changed) {
        material.ThemeSpec colors = (material.ThemeSpec) composer.consume(material.ThemeLocals.colors);
        material.ComposeWidgets.card(androidx.compose.foundation.layout.b_2.a, null, material.ComposeWidgets.cardColors(colors.surfaceVariant, colors.onSurfaceVariant, composer, 0, 12), null, null,
                lambdas.ComposableLambdas.composableLambda(composer, -1571840393, new app.setup.ProductCard(device, busy)), composer, 196614, 26);
        // While busy, the button is disabled and reads "...", so taps are ignored until it is
        // done; otherwise it shows the device name followed by a fixed suffix.
        material.ComposeWidgets.button(onClick, androidx.compose.foundation.layout.b_2.a, !busy, null, null, null, null, null, null,
                lambdas.ComposableLambdas.composableLambda(composer, 1054426021, new stepviews.StepLabel(busy ? "..." : device.name + " \u2014 \uc774\uac78\ub85c")), composer, 805306416, 504);
    }

    /** A label and its value. */
    public static final void InfoField(String label, String value, runtime.Composer composer, int changed) {
        // The label uses the theme's onSurfaceVariant color at 11sp and the value uses the default
        // color at 14sp, so the value is set larger than its label.
        long color = ((material.ThemeSpec) composer.consume(material.ThemeLocals.colors)).onSurfaceVariant;
        material.AppText.text(label, null, color, app.setup2.SetupUi.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        material.AppText.text(value, null, 0L, app.setup2.SetupUi.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
    }
}
