/*
 * Forwards its arguments unchanged to `app.results.ResultUtils.refreshInstalled`. The callback is
 * cast to `F.Z_2`, so a callback of any other type fails with ClassCastException.
 */
package tasks;

/** app.results.ResultUtils.refreshInstalled under the name DeviceProfileAction's default kind calls. */
public abstract class ResultUtils {

    public static final void handle(android.content.Context context, java.util.ArrayList packages, runtime.ComposeCallback allInstalled, java.util.Set installed) {
        app.results.ResultUtils.refreshInstalled(context, packages, (F.Z_2) allInstalled, installed);
    }
}
