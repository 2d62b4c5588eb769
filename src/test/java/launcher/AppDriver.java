package launcher;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.tortator.es_ez.MainActivity;

import app.emulation.EmulationConfig;
import app.emulation.SetupMode;

import collections.EmptySet;
import collections.EmptyValue;

import composeui.ComposeHostView;

import devices.DeviceClient;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rikka.shizuku.Shizuku;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, under Robolectric: seeds the device as a user's device would be (installed packages, files under
 * /storage, storage access, Shizuku), starts the server stand-in and MainActivity, and drives the screen through the
 * Compose stand-in's text driver. Where the system would answer the app (an activity it starts), it says so.
 */
public final class AppDriver {
    public static final String STORAGE = "/storage/emulated/0";
    private static StandInServer server;

    public ActivityController<MainActivity> controller;
    public final List<String> system = new ArrayList<>();

    /** Starts the server stand-in once per class loader and points the app's server setting at it. */
    public static String startServer() {
        if (server == null) {
            try {
                server = StandInServer.start(0, Paths.get("stubs/server/data"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("esez.server", server.baseUrl());
        return server.baseUrl();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs a package the way it would be on the device. */
    public static void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        info.applicationInfo.nativeLibraryDir = "/data/app/" + packageName + "/lib";
        info.applicationInfo.dataDir = "/data/data/" + packageName;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    public static void storageAccess(boolean granted) {
        String permission = "android.permission.MANAGE_EXTERNAL_STORAGE";
        if (!android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState(new File(STORAGE)))) {
            ShadowEnvironment.addExternalDir(STORAGE);
        }
        if (granted) {
            shadowOf(app()).grantPermissions(permission);
        } else {
            shadowOf(app()).denyPermissions(permission);
        }
    }

    public static void shizuku(boolean granted) {
        Shizuku.setPermissionGranted(granted);
    }

    /** Puts a file under the device's storage (a path under /storage), with a little content. */
    public static void file(String path, String content) {
        try {
            File f = new File(path.startsWith("/") ? path : STORAGE + "/" + path);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), content.getBytes("UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Empties the device's shared storage (the host folder /storage/emulated/0). */
    public static void clearStorage() {
        delete(new File(STORAGE));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }

    /**
     * A fresh device and a fresh app process: empty shared storage, no Shizuku grant, and the app's process-wide
     * state (its session with the server, credentials, shared settings) as a new process has it.
     */
    public static AppDriver device() {
        clearStorage();
        Shizuku.setPermissionGranted(false);
        Shizuku.requestedCodes.clear();
        DeviceClient.credentials = null;
        DeviceClient.sessionKey = null;
        DeviceClient.sessionToken = null;
        EmulationConfig.coreDir = "";
        EmulationConfig.systemDir = "";
        EmulationConfig.cfgFound = false;
        EmulationConfig.selectedSystems = EmptySet.INSTANCE;
        EmulationConfig.setupMode = SetupMode.EASY;
        EmulationConfig.pendingPackage = "";
        EmulationConfig.lastResult = EmptyValue.INSTANCE;
        EmulationConfig.romsDir = "";
        EmulationConfig.emulationDir = STORAGE + "/Emulation";
        EmulationConfig.esDeDir = STORAGE + "/ES-DE";
        EmulationConfig.biosNote = "";
        EmulationConfig.scanStatus = "";
        EmulationConfig.scanMessage = "";
        storageAccess(true);
        return new AppDriver();
    }

    public AppDriver start() {
        startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return this;
    }

    public ComposeHostView host() {
        return (ComposeHostView) ((android.view.ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper until the screen stops changing: background jobs post their results there. */
    public void settle() {
        String last = null;
        int stable = 0;
        long end = System.currentTimeMillis() + 20000;
        while (stable < 8 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            systemAnswers();
            String now = host().dump();
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Activities the app asked the system to start are noted (the host shows them; nothing else answers). */
    private void systemAnswers() {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            system.add("system: start " + describe(intent));
        }
    }

    static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            sb.append(' ').append(intent.getData());
        }
        if (intent.getComponent() != null) {
            sb.append(' ').append(intent.getComponent().flattenToShortString());
        }
        if (intent.getType() != null) {
            sb.append(" (").append(intent.getType()).append(')');
        }
        return sb.toString();
    }

    public String screen() {
        settle();
        return host().dump();
    }

    public boolean tap(String text) {
        boolean ok = host().click(text);
        settle();
        return ok;
    }

    public boolean type(String field, String text) {
        boolean ok = host().type(field, text);
        settle();
        return ok;
    }

    public boolean back() {
        boolean ok = host().back();
        if (!ok) {
            controller.get().getOnBackPressedDispatcher().onBackPressed();
        }
        settle();
        return ok;
    }

    /** The user leaves the app and comes back (the activity pauses and resumes). */
    public void resume() {
        controller.pause().stop().restart().start().resume();
        settle();
    }
}
