/*
 * Opens the installed app named by an EmuGuide's package name. When no launch intent exists
 * nothing happens, and any exception shows a short toast with the app's display name and the error
 * message.
 */
package app.setup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

public final class LaunchAppAction implements j2.a_2 {
    public final PackageManager packageManager;
    public final app.installer.EmuGuide app;
    public final Context context;

    public LaunchAppAction(PackageManager packageManager, app.installer.EmuGuide app, Context context) {
        this.packageManager = packageManager;
        this.app = app;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            Intent intent = packageManager.getLaunchIntentForPackage(app.packageName);
            if (intent != null) {
                // The new-task flag is needed because the launch goes through a plain Context
                // rather than an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(context, app.displayName + " 실행 실패: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
