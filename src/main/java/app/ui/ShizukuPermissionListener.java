package app.ui;

import rikka.shizuku.Shizuku;

public final class ShizukuPermissionListener implements Shizuku.OnRequestPermissionResultListener {
    @Override
    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        // Nothing to do: ShizukuWriter checks the permission each time it is used.
    }
}
