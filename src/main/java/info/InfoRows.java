/*
 * Writes one 13sp text of the form "label: value"; the label "RAM" with the value "8 GB" gives
 * "RAM: 8 GB".
 */
package info;

/** One "label: value" line of the device profile preview. */
public abstract class InfoRows {

    public static final void row(String label, String value, composition.UiComposer composer, int changed) {
        material.AppText.text(label + ": " + value, null, 0L, app.setup2.SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
    }
}
