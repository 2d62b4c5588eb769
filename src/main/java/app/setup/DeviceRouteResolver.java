/*
 * Forwards to ResultUtils.refreshInstalled after casting the MutableState to F.Z_2. A state of
 * another type throws ClassCastException.
 */
package app.setup;

/** app.results.ResultUtils.refreshInstalled under the name LoadEmulatorsCoroutine calls. */
public abstract class DeviceRouteResolver {

    public static final void refreshInstalled(android.content.Context context, java.util.ArrayList list, androidx.compose.runtime.MutableState loading, java.util.Set installed) {
        app.results.ResultUtils.refreshInstalled(context, list, (F.Z_2) loading, installed);
    }
}
