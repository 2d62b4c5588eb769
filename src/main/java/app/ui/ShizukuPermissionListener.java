package app.ui;

import com.tortator.es_ez.MainActivity;

import rikka.shizuku.Shizuku;

public final class ShizukuPermissionListener implements Shizuku.OnRequestPermissionResultListener {
    @Override
    public final void onRequestPermissionResult(int requestCode, int grantResult) {
        int zeroFlag = MainActivity.ZERO_FLAG;
    }
}
