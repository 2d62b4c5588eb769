/*
 * A singleton gateway to the Shizuku-run file service. It checks that Shizuku answers and has
 * granted permission, can ask for that permission, and runs a caller's block against a freshly
 * bound IShizukuFileService. withService binds the service, blocks the calling thread until it
 * connects or times out, and runs the block on that same thread. It unbinds on every path after
 * binding.
 */
package com.tortator.es_ez.shizuku;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import functions.ItemTransform;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import rikka.shizuku.Shizuku;

import kotlin.jvm.internal.Intrinsics;
import runtime.ObjectRef;

public final class ShizukuWriter {
    public static final int $stable = 0;
    public static final ShizukuWriter INSTANCE = new ShizukuWriter();
    /**
     * Upper bound, in seconds, on the wait for onServiceConnected before withService gives up.
     */
    private static final long BIND_TIMEOUT_SEC = 10;
    private static final int SERVICE_VERSION = 2;

    private ShizukuWriter() {}

    public final boolean isAvailable() {
        try {
            // Any Shizuku error, including a binder that does not answer, counts as unavailable;
            // servers older than v11 are treated as unavailable too.
            return Shizuku.pingBinder() && !Shizuku.isPreV11();
        } catch (Throwable e) {
            return false;
        }
    }

    public final boolean hasPermission() {
        try {
            if (!isAvailable()) return false;
            return Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable e) {
            return false;
        }
    }

    public final void requestPermission(int requestCode) {
        try {
            // When Shizuku says a rationale should be shown, no request is made, so no permission
            // result follows from this call.
            if (Shizuku.shouldShowRequestPermissionRationale()) return;
            Shizuku.requestPermission(requestCode);
        } catch (Throwable e) {
        }
    }

    private final Shizuku.UserServiceArgs userServiceArgs(Context context) {
        return new Shizuku.UserServiceArgs(new ComponentName(context.getPackageName(), ShizukuFileService.class.getName())).daemon(false).processNameSuffix("esez_filesvc").debuggable(false).version(SERVICE_VERSION);
    }

    public final boolean withService(Context context, kotlin.jvm.functions.Function1 block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        if (!hasPermission()) {
            return false;
        }
        // Only onServiceConnected releases the latch; a disconnect clears the reference but does
        // not count down, so the wait ends on connect or at the timeout.
        CountDownLatch latch = new CountDownLatch(1);
        ObjectRef serviceRef = new ObjectRef();
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // A null binder, or one that does not answer a ping, stores null; withService then
                // unbinds and returns false.
                serviceRef.element = (iBinder != null && iBinder.pingBinder()) ? IShizukuFileService.Stub.asInterface(iBinder) : null;
                latch.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                serviceRef.element = null;
            }
        };
        Shizuku.UserServiceArgs args = userServiceArgs(context);
        try {
            Shizuku.bindUserService(args, conn);
            if (!latch.await(BIND_TIMEOUT_SEC, TimeUnit.SECONDS)) {
                try {
                    // Every exit path passes true to unbindUserService and ignores any error from
                    // that call.
                    Shizuku.unbindUserService(args, conn, true);
                } catch (Throwable th) {
                }
                return false;
            }
            IShizukuFileService service = (IShizukuFileService) serviceRef.element;
            if (service == null) {
                try {
                    Shizuku.unbindUserService(args, conn, true);
                } catch (Throwable th2) {
                }
                return false;
            } else {
                // The block runs synchronously; if it throws, the outer catch unbinds and returns
                // false, so a result of true means the block finished normally.
                block.invoke(service);
                try {
                    Shizuku.unbindUserService(args, conn, true);
                } catch (Throwable th3) {
                }
                return true;
            }
        } catch (Throwable e) {
            try {
                Shizuku.unbindUserService(args, conn, true);
            } catch (Throwable th5) {
            }
            return false;
        }
    }
}
