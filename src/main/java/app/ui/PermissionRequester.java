/*
 * A no-argument action on the activity. Kind 0 asks for storage access and returns Unit; any other
 * kind reports the activity as fully drawn and returns null.
 */
package app.ui;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.tortator.es_ez.MainActivity;

import functions.Action;

public final class PermissionRequester implements Action, j2.a_2 {
    public final int kind;
    public final MainActivity activity;

    public PermissionRequester(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // From API 30, broad storage access is granted only through the settings screen,
                // opened here for this package as package:<name>. Older releases use the runtime
                // dialog with request code 100.
                if (Build.VERSION.SDK_INT >= 30) {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                    mainActivity.startActivity(intent);
                } else {
                    mainActivity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                }
                return Unit.INSTANCE;
            default:
                mainActivity.reportFullyDrawn();
                return null;
        }
    }
}
