/*
 * Lifecycle observer that, on each resume, rechecks storage access the same way PermissionScreen
 * first computed it and writes the result into the shared state, so a grant made in the settings
 * screen shows once the activity returns. It then asks for Shizuku permission, with request code
 * 4242, when the service is available but not yet granted.
 */
package app.ui;

import runtime.ComposeCallback;

import compat.PermissionCompat;

import android.os.Build;
import android.os.Environment;

import androidx.lifecycle.o_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import com.tortator.es_ez.MainActivity;
import com.tortator.es_ez.shizuku.ShizukuWriter;

public final class StoragePermissionObserver implements s_2 {
    public final MainActivity activity;
    public final ComposeCallback permissionState;

    public StoragePermissionObserver(MainActivity mainActivity, ComposeCallback composeCallback) {
        this.activity = mainActivity;
        this.permissionState = composeCallback;
    }

    @Override
    public final void c(u_2 source, o_2 event) {
        if (event == o_2.ON_RESUME) {
            MainActivity mainActivity = this.activity;
            this.permissionState.setValue(Boolean.valueOf(Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : PermissionCompat.checkSelfPermission(mainActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0));
            // Shizuku access is requested at most once per activity instance
            if (mainActivity.started) {
                return;
            }
            ShizukuWriter shizukuWriter = ShizukuWriter.INSTANCE;
            if (shizukuWriter.isAvailable() && !shizukuWriter.hasPermission()) {
                // The flag is set only when a request is actually sent, so an unavailable service
                // is checked again on later resumes.
                mainActivity.started = true;
                shizukuWriter.requestPermission(4242);
            }
        }
    }
}
