/*
 * Builds a DeviceInfo from Build fields only: context and source are never read, and the model
 * fills both the first and the third field.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import app.model.DeviceInfo;

/** Reads this device's identity from Build. */
public abstract class DeviceInfoReader {

    public static final DeviceInfo readDeviceInfo(Context context, D2.m_2 source) {
        String detail = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ") \u00b7 " + Build.HARDWARE;
        return new DeviceInfo(Build.MODEL, Build.BRAND, Build.MODEL, detail);
    }
}
