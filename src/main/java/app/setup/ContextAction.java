/*
 * Click callback whose d() builds the page address as DeviceClient.baseUrl() plus "/bios-guide".
 * It opens that address through SetupUi.openUrl with the stored context.
 */
package app.setup;

import android.content.Context;

/** Kind 1: the BIOS status card's "BIOS guide" button, which opens the server's BIOS guide page. */
public final class ContextAction implements j2.a_2 {
    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object d() {
        app.setup2.SetupUi.openUrl(this.context, devices.DeviceClient.baseUrl() + "/bios-guide");
        return kotlin.Unit.INSTANCE;
    }
}
