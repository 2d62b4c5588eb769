// Stand-in: rikka.shizuku.Shizuku (the privileged host service), only the calls the code makes.
// Host switches: Shizuku.setPermissionGranted(true) grants the permission (start command option or a test); off by
// default. Shizuku.setRunning(false) stands for a device where the Shizuku service is not running.
// bindUserService runs the named service class in this process and calls onServiceConnected on the caller's thread;
// unbindUserService only forgets the binding (it never runs the service's destroy, which would end the process).
package rikka.shizuku;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Shizuku {
    private static volatile boolean permissionGranted;
    private static volatile boolean running = true;
    /** Request codes passed to requestPermission, in order. */
    public static final List<Integer> requestedCodes = new CopyOnWriteArrayList<>();
    private static final List<OnRequestPermissionResultListener> listeners = new CopyOnWriteArrayList<>();
    private static final Map<ServiceConnection, IBinder> bound = new ConcurrentHashMap<>();

    private Shizuku() {
    }

    public static void setPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static void setRunning(boolean running) {
        Shizuku.running = running;
    }

    public static boolean pingBinder() {
        // Only pingBinder reads running; every other call acts the same when it is false, whereas
        // the real Shizuku calls throw IllegalStateException when no binder has been received.
        return running;
    }

    public static boolean isPreV11() {
        return false;
    }

    public static int checkSelfPermission() {
        return permissionGranted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    public static boolean shouldShowRequestPermissionRationale() {
        return false;
    }

    public static void requestPermission(int requestCode) {
        requestedCodes.add(requestCode);
        int result = checkSelfPermission();
        // No dialog is shown: each listener gets the current grant at once, on the caller's
        // thread, whereas Shizuku asks the user and answers later.
        for (OnRequestPermissionResultListener listener : listeners) {
            listener.onRequestPermissionResult(requestCode, result);
        }
    }

    public static void addRequestPermissionResultListener(OnRequestPermissionResultListener listener) {
        listeners.add(listener);
    }

    public static void removeRequestPermissionResultListener(OnRequestPermissionResultListener listener) {
        listeners.remove(listener);
    }

    public static void bindUserService(UserServiceArgs args, ServiceConnection connection) {
        if (!permissionGranted) {
            throw new SecurityException("Shizuku permission not granted");
        }
        IBinder binder;
        try {
            binder = (IBinder) Class.forName(args.component.getClassName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + args.component.getClassName(), e);
        }
        bound.put(connection, binder);
        connection.onServiceConnected(args.component, binder);
    }

    public static void unbindUserService(UserServiceArgs args, ServiceConnection connection, boolean remove) {
        bound.remove(connection);
    }

    public interface OnRequestPermissionResultListener {
        void onRequestPermissionResult(int requestCode, int grantResult);
    }

    /**
     * daemon, processNameSuffix, debuggable and version are only stored, since bindUserService
     * reads just component, whereas Shizuku uses them to start and name the service process and to
     * replace an older version.
     */
    public static class UserServiceArgs {
        final ComponentName component;
        boolean daemon = true;
        String processNameSuffix;
        boolean debuggable;
        int version;

        public UserServiceArgs(ComponentName component) {
            this.component = component;
        }

        public UserServiceArgs daemon(boolean daemon) {
            this.daemon = daemon;
            return this;
        }

        public UserServiceArgs processNameSuffix(String suffix) {
            this.processNameSuffix = suffix;
            return this;
        }

        public UserServiceArgs debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public UserServiceArgs version(int version) {
            this.version = version;
            return this;
        }
    }
}
