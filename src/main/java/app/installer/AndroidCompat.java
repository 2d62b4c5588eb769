/*
 * Thin static wrappers that forward to Android framework calls for creating a bitmap with an
 * explicit color space, registering a receiver with flags, and setting autofill importance on a
 * view.
 */
package app.installer;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class AndroidCompat {

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void registerReceiver(Context context, DownloadInstallReceiver receiver, IntentFilter filter, int flags) {
        // The flags argument is passed unchanged to Context.registerReceiver, so callers choose
        // the registration flags.
        context.registerReceiver(receiver, filter, flags);
    }

    public static void markImportantForAutofill(l0.s_2 view) {
        view.setImportantForAutofill(1);
    }
}
