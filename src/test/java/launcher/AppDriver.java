/*
 * Shared Robolectric driver for the app's screen tests. Static helpers seed one device, which
 * holds the package list, shared storage, storage and install permissions, Shizuku state and the
 * app's static settings; device() resets all of it and returns a new driver. start() points the
 * app at the server and launches MainActivity. Every later action (tap, type, back, resume,
 * answer) ends in settle(), which runs the main looper and plays the system's side. It answers
 * started activities, committed install sessions, enqueued downloads, Shizuku requests and toasts,
 * and logs each into system. A call to start() must come before any screen method.
 */
package launcher;

import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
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
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import rikka.shizuku.Shizuku;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, under Robolectric: seeds the device as a user's device would be (installed packages, files under
 * /storage, storage access, Shizuku), starts the server stand-in and MainActivity, and drives the screen through the
 * Compose stand-in's text driver. Where the system would answer the app (an activity it starts, an install session
 * it commits, a download it enqueues, a toast), it plays that part and says so.
 */
public final class AppDriver {
    /**
     * Root of shared storage: file() resolves relative paths against it, clearStorage() wipes it
     * and storageAccess() mounts it.
     */
    public static final String STORAGE = "/storage/emulated/0";
    /**
     * One server is shared by all drivers in the class loader; serverDown() nulls it so the next
     * startServer() creates a fresh one.
     */
    private static StandInServer server;

    /**
     * Set only by start(); every screen method reaches the activity through it.
     */
    public ActivityController<MainActivity> controller;
    /**
     * Ordered log of what the system was asked and how it answered, one "system: ..." line per
     * event, in the order settle() saw them.
     */
    public final List<String> system = new ArrayList<>();
    /**
     * Keys such as "session 3" or "download 0" mark what was already answered, because settle()
     * scans the same sessions and requests on every pass.
     */
    private final Set<Object> answered = new HashSet<>();
    /**
     * Counts of toasts and Shizuku requests already logged, so each pass logs only the entries
     * added since the last one.
     */
    private int toastsShown;
    private int shizukuAsked;

    /** Starts the server stand-in once per class loader and points the app's server setting at it. */
    public static String startServer() {
        if (server == null) {
            try {
                // Port 0 lets the OS pick a free port; a startup failure is rethrown unchecked so
                // callers need no throws clause.
                server = StandInServer.start(0, Paths.get("stubs/server/data"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Set on every call, not just the first, so it also undoes a fakeServer() that replaced
        // the property.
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
        // Only device-style path strings are recorded; nothing is created on disk.
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        info.applicationInfo.nativeLibraryDir = "/data/app/" + packageName + "/lib";
        info.applicationInfo.dataDir = "/data/data/" + packageName;
        shadowOf(app().getPackageManager()).installPackage(info);
        launchable(packageName);
    }

    /** Gives an installed package the launcher activity a real app has, so the system can start it. */
    public static void launchable(String packageName) {
        // The launcher activity is named after the package, e.g. "org.x" gets org.x/.MainActivity.
        android.content.ComponentName c = new android.content.ComponentName(packageName, packageName + ".MainActivity");
        android.content.IntentFilter f = new android.content.IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(c, f);
    }

    /** The server goes away (the network drops); the next start() brings up a new one. */
    public static void serverDown() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Another server in the stand-in's place (a proxy, a changed answer): each request gets answer(path); startServer() undoes it. */
    public static com.sun.net.httpserver.HttpServer fakeServer(java.util.function.Function<String, String> answer) throws IOException {
        com.sun.net.httpserver.HttpServer fake = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        fake.createContext("/", ex -> {
            // The answer function sees only the request path, without the query. Every reply is
            // status 200 with a UTF-8 body.
            byte[] b = answer.apply(ex.getRequestURI().getPath()).getBytes("UTF-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        fake.start();
        // The caller gets the server back to stop it; the app reaches it through this property
        // until startServer() sets it again.
        System.setProperty("esez.server", "http://127.0.0.1:" + fake.getAddress().getPort());
        return fake;
    }

    public static void storageAccess(boolean granted) {
        String permission = "android.permission.MANAGE_EXTERNAL_STORAGE";
        // The directory is registered only if it is not already mounted, so repeated calls do not
        // add it twice.
        if (!android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState(new File(STORAGE)))) {
            ShadowEnvironment.addExternalDir(STORAGE);
        }
        // Environment.isExternalStorageManager() reads the app op first; MODE_DEFAULT defers to the permission.
        shadowOf(app().getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app().getApplicationInfo().uid, app().getPackageName(), android.app.AppOpsManager.MODE_DEFAULT);
        // The grant or denial is applied on every call, so a test can switch access between
        // resumes.
        if (granted) {
            shadowOf(app()).grantPermissions(permission);
        } else {
            shadowOf(app()).denyPermissions(permission);
        }
    }

    /** "Install unknown apps" allowed for the app (Settings > special app access). */
    public static void unknownSources(boolean allowed) {
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(allowed);
    }

    /** Whether the Shizuku service runs on the device at all (it does unless said otherwise). */
    public static void shizukuRunning(boolean running) {
        Shizuku.setRunning(running);
    }

    /**
     * Only the grant changes; whether the service runs is set apart by shizukuRunning().
     */
    public static void shizuku(boolean granted) {
        Shizuku.setPermissionGranted(granted);
    }

    /** Puts a file under the device's storage (a path under /storage), with a little content. */
    public static void file(String path, String content) {
        try {
            // A relative path such as "ROMs/a.zip" becomes /storage/emulated/0/ROMs/a.zip;
            // absolute paths are used as given, and an existing file is overwritten.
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

    /**
     * Children are deleted before their parent because File.delete() does not remove a non-empty
     * directory; listFiles() gives null for plain files and missing paths, which ends the
     * recursion. STORAGE itself is removed too.
     */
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
        // Shizuku starts running but ungranted, with no requests recorded, so a new driver's
        // shizukuAsked count of 0 lines up with the empty list.
        Shizuku.setPermissionGranted(false);
        Shizuku.setRunning(true);
        Shizuku.requestedCodes.clear();
        // The app keeps its server session and its settings in static fields, which outlive a
        // single test in the same process, so each is set back to a fresh process's value.
        DeviceClient.credentials = null;
        DeviceClient.sessionKey = null;
        DeviceClient.sessionToken = null;
        EmulationConfig.coreDir = "";
        EmulationConfig.systemDir = "";
        EmulationConfig.cfgFound = false;
        EmulationConfig.selectedPackages = EmptySet.INSTANCE;
        EmulationConfig.setupMode = SetupMode.EASY;
        EmulationConfig.deviceId = "";
        EmulationConfig.recommendedOverrides = EmptyValue.INSTANCE;
        EmulationConfig.romsDir = "";
        EmulationConfig.emulationDir = STORAGE + "/Emulation";
        EmulationConfig.esDeDir = STORAGE + "/ES-DE";
        EmulationConfig.esDeTreeUri = "";
        EmulationConfig.romsJson = "";
        EmulationConfig.biosJson = "";
        // FileProvider keeps each authority's roots for the process; this device's app has other folders
        ((Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // By default storage access and unknown-source installs are allowed; tests change them
        // after device() and before start().
        storageAccess(true);
        unknownSources(true);
        return new AppDriver();
    }

    /** extras: KEY=VALUE extras of the Intent that starts MainActivity, as `am start --es KEY VALUE` gives them. */
    public AppDriver start(String... extras) {
        // The server property must be set before MainActivity is built, since the app reads it
        // from there.
        startServer();
        Intent intent = new Intent(app(), MainActivity.class);
        for (String e : extras) {
            // Split at the first '=', so "a=b=c" gives key "a" and value "b=c"; an extra without
            // '=' makes substring throw.
            intent.putExtra(e.substring(0, e.indexOf('=')), e.substring(e.indexOf('=') + 1));
        }
        // Robolectric's own session commit sends the app's status PendingIntent bare; the system's answer is the host's
        // (answerInstallSessions), so the manifest receiver without an intent filter gets only that one.
        for (ShadowApplication.Wrapper w : shadowOf(app()).getRegisteredReceivers()) {
            if (w.intentFilter.countActions() == 0) {
                app().unregisterReceiver(w.broadcastReceiver);
            }
        }
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return this;
    }

    public ComposeHostView host() {
        // The content frame's first child must be the ComposeHostView, or the cast fails.
        return (ComposeHostView) ((android.view.ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper until the screen stops changing: background jobs post their results there. */
    public void settle() {
        String last = null;
        int stable = 0;
        long end = System.currentTimeMillis() + 20000;
        // The loop needs 8 passes in a row with an unchanged dump and no busy worker. The first
        // pass compares against null, so at least 9 passes of about 40 ms each run. After 20
        // seconds it returns quietly even if the screen is still changing.
        while ((stable < 8 || workersBusy()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            systemAnswers();
            String now = host().dump();
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop keeps going until its own conditions
                // end it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A job of the app's is still running on a coroutine worker thread (a request, a download, a scan). */
    private static boolean workersBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // kotlinx coroutines name Dispatchers.Default threads DefaultDispatcher-worker-N; only
            // RUNNABLE ones count, so idle parked workers do not hold settle() open.
            if (t.getName().startsWith("DefaultDispatcher-worker") && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Activities the app asked the system to start and toasts it shows are noted; committed install sessions and
     * enqueued downloads are answered as the system answers them, and noted too.
     */
    private void systemAnswers() {
        Intent intent;
        // Drains the queue of started activities. Every one is logged, and an APK view intent is
        // also installed as if the user confirmed.
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            system.add("system: start " + describe(intent));
            if (Intent.ACTION_VIEW.equals(intent.getAction()) && "application/vnd.android.package-archive".equals(intent.getType())) {
                installApk(intent.getData());
            }
        }
        for (; shizukuAsked < Shizuku.requestedCodes.size(); shizukuAsked++) {
            // The grant is read when the request is logged, not when it was made.
            system.add("system: Shizuku permission asked (request code " + Shizuku.requestedCodes.get(shizukuAsked) + "): "
                    + (Shizuku.checkSelfPermission() == android.content.pm.PackageManager.PERMISSION_GRANTED ? "granted" : "denied"));
        }
        answerInstallSessions();
        answerDownloads();
        List<android.widget.Toast> toasts = shadowOf(app()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            // The toast text is read from the toast's shadow by reflection, from its "text" field.
            system.add("system: toast \"" + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text") + "\"");
        }
    }

    /** The system's package installer, the user confirming: installs the package that the APK's manifest names. */
    private void installApk(android.net.Uri apk) {
        // The archive is opened through the content resolver. Its AndroidManifest.xml entry is
        // searched as UTF-8 text for a package attribute, so a manifest without a readable
        // package="..." ends in the "no package" line.
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(app().getContentResolver().openInputStream(apk))) {
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (!e.getName().equals("AndroidManifest.xml")) {
                    continue;
                }
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(new String(zip.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                if (m.find()) {
                    installed(m.group(1));
                    system.add("system: package installer: " + m.group(1) + " installed (the user confirmed)");
                    return;
                }
            }
            system.add("system: package installer: no package in " + apk);
        } catch (IOException ex) {
            system.add("system: package installer: cannot read " + apk + ": " + ex.getMessage());
        }
    }

    /** The system installs each committed session's package and sends the status broadcast its PendingIntent names. */
    private void answerInstallSessions() {
        PackageInstaller installer = app().getPackageManager().getPackageInstaller();
        // The shadow's session map is read by reflection; only sessions whose statusReceiver is
        // set count as committed.
        Map<Integer, PackageInstaller.Session> sessions = ReflectionHelpers.getField(Shadow.extract(installer), "sessions");
        for (Map.Entry<Integer, PackageInstaller.Session> e : sessions.entrySet()) {
            IntentSender status = ReflectionHelpers.getField(Shadow.extract(e.getValue()), "statusReceiver");
            // answered.add returns false for a session already handled, so each session is
            // installed and answered once.
            if (status == null || !answered.add("session " + e.getKey())) {
                continue;
            }
            String pkg = installer.getSessionInfo(e.getKey()).getAppPackageName();
            installed(pkg);
            // The status Intent copies the one saved in the app's PendingIntent, which names the
            // receiver component, and adds the extras a successful install carries.
            Intent result = new Intent(shadowOf(((RoboIntentSender) status).getPendingIntent()).getSavedIntent())
                    .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)
                    .putExtra(PackageInstaller.EXTRA_SESSION_ID, (int) e.getKey())
                    .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, pkg);
            system.add("system: install session " + e.getKey() + " committed: " + pkg + " installed, STATUS_SUCCESS sent to "
                    + result.getComponent().getShortClassName());
            try {
                ((BroadcastReceiver) Class.forName(result.getComponent().getClassName()).getDeclaredConstructor().newInstance())
                        .onReceive(app(), result);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /** The system's DownloadManager: fetches each enqueued request into its destination, then broadcasts completion. */
    private void answerDownloads() {
        ShadowDownloadManager dm = shadowOf((DownloadManager) app().getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        // ShadowDownloadManager numbers requests from 0, so every id below the count is tried; a
        // null request or one already answered is skipped.
        for (long id = 0; id < dm.getRequestCount(); id++) {
            if (dm.getRequest(id) == null || !answered.add("download " + id)) {
                continue;
            }
            ShadowDownloadManager.ShadowRequest request = shadowOf(dm.getRequest(id));
            String outcome;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
                // Any reply other than 200 counts as a failed download, just as a connection error
                // does.
                if (conn.getResponseCode() != 200) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                try (InputStream in = conn.getInputStream()) {
                    File dest = new File(request.getDestination().getPath());
                    dest.getParentFile().mkdirs();
                    // The body is streamed into the request's destination, replacing an earlier
                    // file, after its parent folders are created.
                    Files.copy(in, dest.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                outcome = "done";
            } catch (IOException ex) {
                request.setStatus(DownloadManager.STATUS_FAILED);
                outcome = "failed: " + ex.getMessage();
            }
            system.add("system: download " + id + " " + request.getUri() + " -> " + request.getDestination().getPath() + " " + outcome
                    + ", ACTION_DOWNLOAD_COMPLETE sent");
            // The completion broadcast goes out whether the download succeeded or failed, so the
            // app must check the status itself.
            app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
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
        // Settles first, so the dump reflects any pending background results.
        settle();
        return host().dump();
    }

    public boolean tap(String text) {
        // The result says whether the host found the text; the driver settles either way.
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
        // When the host does not handle back, the activity's dispatcher handles it, but false is
        // still returned.
        if (!ok) {
            controller.get().getOnBackPressedDispatcher().onBackPressed();
        }
        settle();
        return ok;
    }

    /** The user leaves the app and comes back (the activity pauses and resumes). */
    public void resume() {
        // The full pause, stop, restart, start, resume sequence runs, so any lifecycle-bound
        // resume logic fires.
        controller.pause().stop().restart().start().resume();
        settle();
    }

    /** The system's answer to an activity the app started for a result (a picker, by its action): OK with this data. */
    public void answer(String action, android.net.Uri data) {
        // Robolectric matches the result to the pending startActivityForResult whose Intent has
        // this action, and the data Uri arrives in the result Intent.
        shadowOf(controller.get()).receiveResult(new Intent(action), android.app.Activity.RESULT_OK, new Intent().setData(data));
        settle();
    }
}
