/*
 * Covers installing apps and emulators: the base-apps download with its progress, the store
 * buttons, the admin install plan for a missing emulator, and the APK download through
 * DownloadManager. It also drives EmuPlanExecutor and DownloadInstallReceiver directly. Downloads
 * go through gate, a local HTTP server the app is pointed at via the esez.server property.
 * Depending on its mode it proxies to the normal server, holds a request on a latch, or answers
 * with 404, a non-zip body, a cut body or a small zip. The to… helpers walk the wizard up to a
 * given screen, and await polls the screen for a text.
 */
package app.setup;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import launcher.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Installs of apps and emulators (issue 13), driven through MainActivity and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InstallJobsTest {

    @Test
    public void baseAppsDownloadShowsProgressThenOpensTheInstaller() throws Exception {
        // A ROM for a system with no installed emulator is seeded, so later steps have one to
        // install.
        AppDriver d = toBaseApps("inst13a", "inst13apw");
        // gate resets held to an open latch, so the held latch must be set after it.
        gate("pass");
        held = new CountDownLatch(1);
        d.tap("설치");
        String busy = d.screen();
        // While the download is held, both install buttons are disabled and the progress text is
        // shown.
        assertTrue(busy, busy.contains("button \"진행 중...\" [disabled]") && busy.contains("RetroArch 준비 중...") && busy.contains("progress"));
        assertTrue(busy, busy.contains("button \"설치\" [disabled]"));
        // Releases the held download so the installer intent can be started.
        held.countDown();
        await(d, "RetroArch 설치 다이얼로그 호출됨");
        // The downloaded APK is handed to the system installer through the FileProvider cache
        // path.
        assertTrue(d.system.toString(), d.system.contains("system: start android.intent.action.VIEW "
                + "content://com.tortator.es_ez.fileprovider/cache/com.retroarch.apk (application/vnd.android.package-archive)"));
        gate("404");
        d.tap("설치");
        String failed = await(d, "실패: HTTP 404");
        // After a failure the busy label is gone, so the button is usable again.
        assertFalse(failed, failed.contains("진행 중..."));
    }

    @Test
    public void esDeStoreButtonOpensPlayStoreElseTheWebPageElseSaysSo() {
        AppDriver d = toBaseApps("inst13b", "inst13bpw");
        d.tap("스토어 열기");
        // First choice is the store app link.
        assertTrue(d.system.toString(), d.system.contains("system: start android.intent.action.VIEW market://details?id=org.es_de.frontend"));
        Application app = AppDriver.app();
        // Turns on Robolectric's activity check, so startActivity now throws when nothing resolves
        // the intent; the store link fails and the web page is tried.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.es_de.frontend"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        // Makes a browser resolve the web page intent, so that is what gets started.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        d.system.clear();
        d.tap("스토어 열기");
        assertEquals("[system: start android.intent.action.VIEW " + web.getData() + "]", d.system.toString());
        // With neither intent resolvable, the button only shows a message telling the user to
        // search the store by hand.
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(web, "org.browser");
        d.tap("스토어 열기");
        await(d, "스토어 열기 실패 — Play Store에서 'ES-DE' 검색해 설치하세요.");
    }

    @Test
    public void preinstallRunsTheAdminPlanAndTheSystemInstallsTheSplitPackage() throws Exception {
        AppDriver d = toPreinstall("admin", "admin1234");
        // The admin account receives a plan, shown with its method and package.
        String s = await(d, "방법: nas_mirror");
        assertTrue(s, s.contains("org.vita3k.emulator") && s.contains("button \"설치\""));
        d.tap("설치");
        await(d, "Vita3K 설치 요청됨 (split APK)");
        // The split package goes through a PackageInstaller session, whose success result comes
        // back as a toast.
        assertTrue(d.system.toString(), d.system.contains("system: install session 1 committed: org.vita3k.emulator installed, "
                + "STATUS_SUCCESS sent to .install.InstallResultReceiver") && d.system.contains("system: toast \"설치 성공\""));
        // The downloaded .apks file is deleted from the cache after the install.
        assertFalse(new java.io.File(AppDriver.app().getCacheDir(), "org.vita3k.emulator.apks").exists());
        d.tap("🔄 설치 상태 새로고침");
        assertFalse(d.screen().contains("미설치 에뮬레이터"));
    }

    @Test
    public void withoutAPlanTheEmulatorIsInstalledByHand() {
        // Without a plan, the non-admin user gets a manual install hint and a disabled button.
        String s = await(toPreinstall("inst13c", "inst13cpw"), "org.vita3k.emulator");
        assertTrue(s, s.contains("스토어/공식 사이트에서 직접 검색해 설치한 뒤 새로고침하세요.") && s.contains("button \"수동 설치\" [disabled]"));
    }

    @Test
    public void apkDownloadOfARecommendedEmulatorGoesThroughTheDownloadManager() throws Exception {
        AppDriver d = toSelection("inst13d", "inst13dpw");
        assertTrue(d.screen().contains("추천: Vita3K"));
        d.tap("📥 APK 다운로드 후 설치");
        // The download lands in the app's external Download folder under ES-EZ-Install.
        String apk = AppDriver.app().getExternalFilesDir("Download") + "/ES-EZ-Install/vita3k.apk";
        // The whole sequence: download done, the completion broadcast, a start toast, the
        // installer intent through the FileProvider downloads path, and the user confirming.
        assertEquals("[system: download 0 " + AppDriver.startServer() + "/emulators/vita3k.apk -> " + apk + " done, ACTION_DOWNLOAD_COMPLETE sent, "
                + "system: toast \"Vita3K 다운로드 시작…\", system: start android.intent.action.VIEW "
                + "content://com.tortator.es_ez.fileprovider/downloads/ES-EZ-Install/vita3k.apk (application/vnd.android.package-archive), system: package installer: org.vita3k.emulator installed (the user confirmed)]", d.system.toString());
        // The receiver unregisters itself once its download is handled.
        assertTrue(downloadReceivers().isEmpty());
        gate("404");
        d.system.clear();
        d.tap("📥 APK 다운로드 후 설치");
        // A failed download also sends the completion broadcast; the receiver shows a failure
        // toast and still unregisters.
        assertTrue(d.system.toString(), d.system.get(0).endsWith("failed: HTTP 404, ACTION_DOWNLOAD_COMPLETE sent")
                && d.system.contains("system: toast \"Vita3K 다운로드 실패\"") && downloadReceivers().isEmpty());
        AppDriver.unknownSources(false);
        d.system.clear();
        d.tap("📥 APK 다운로드 후 설치");
        // With unknown sources blocked, the first thing started is that permission screen for this
        // app, and only two system events are recorded.
        assertTrue(d.system.toString(), d.system.get(0).equals("system: start android.settings.MANAGE_UNKNOWN_APP_SOURCES package:com.tortator.es_ez")
                && d.system.size() == 2);
    }

    @Test
    public void planMethodsAndUrlEndingsPickTheInstallPath() throws Exception {
        AppDriver.device();
        android.content.pm.PackageInstaller installer = AppDriver.app().getPackageManager().getPackageInstaller();
        // Each method, with .apks, .XAPK and .apkm endings in any case, is treated as a split
        // package and opens exactly one new install session.
        for (String split : new String[]{"direct:/a.apks", "github_release:/b.XAPK", "nas_mirror:/c.apkm"}) {
            int sessions = installer.getAllSessions().size();
            assertEquals("X 설치 요청됨 (split APK)", run(split.split(":")[0], gate("zip") + split.split(":")[1], null));
            assertEquals(sessions + 1, installer.getAllSessions().size());
        }
        // Split installs start no activity.
        assertTrue(shadowOf(AppDriver.app()).getNextStartedActivity() == null);
        // A plain .apk goes to the installer dialog through the cache FileProvider path.
        assertEquals("X 설치 다이얼로그 호출됨", run("github_release", gate("zip") + "/d.apk", null));
        assertEquals("content://com.tortator.es_ez.fileprovider/cache/org.x.apk", shadowOf(AppDriver.app()).getNextStartedActivity().getData().toString());
        assertEquals("X 다운로드 페이지 열림", run("external_url", null, "https://example.org/x"));
        assertEquals("https://example.org/x", shadowOf(AppDriver.app()).getNextStartedActivity().getData().toString());
        // play_store starts nothing and only returns a message naming the package.
        assertEquals("X: Play Store에서 'org.x' 검색해 설치 후 새로고침", run("play_store", null, null));
        assertTrue(shadowOf(AppDriver.app()).getNextStartedActivity() == null);
        // Missing URLs and unknown methods fail with their own messages.
        assertEquals("url 없음", run("external_url", null, null));
        assertEquals("download_url 없음", run("direct", null, null));
        assertEquals("알 수 없는 method: ftp", run("ftp", "x", null));
    }

    @Test
    public void aFailedDownloadKeepsNoFile() throws Exception {
        AppDriver.device();
        java.io.File cache = AppDriver.app().getCacheDir();
        // Each kind of failed download leaves nothing in the cache; short sends the 9 bytes of
        // "not a zip" against a declared 4096, hence "받은 9B / 기대 4096B".
        assertEquals("HTTP 404", run("nas_mirror", gate("404") + "/x.apk", null));
        assertTrue(run("nas_mirror", gate("bad") + "/x.apk", null).startsWith("APK 파일 손상"));
        assertEquals("다운로드 잘림: 받은 9B / 기대 4096B", run("nas_mirror", gate("short") + "/x.apk", null));
        assertEquals("[]", java.util.Arrays.toString(cache.list((dir, name) -> name.startsWith("org.x"))));
    }

    @Test
    public void theDownloadReceiverActsOnlyOnItsOwnDownload() {
        Application ctx = AppDriver.app();
        android.app.DownloadManager dm = (android.app.DownloadManager) ctx.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // Enqueues a request only to get a real id; the address is never expected to answer.
        long id = dm.enqueue(new android.app.DownloadManager.Request(Uri.parse("http://127.0.0.1:9/x.apk")));
        app.emulation.InstallTarget target = new app.emulation.InstallTarget("org.x", "X", app.emulation.InstallMethod.NAS_MIRROR, "x.apk", null);
        app.installer.AndroidCompat.registerReceiver(ctx, new app.installer.DownloadInstallReceiver(id, dm, target, new java.io.File(ctx.getCacheDir(), "x.apk")),
                new android.content.IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE), android.content.Context.RECEIVER_EXPORTED);
        // A completion for another id is ignored: the receiver stays registered and shows no
        // toast.
        ctx.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, downloadReceivers().size());
        assertTrue(ShadowToast.getLatestToast() == null);
        // Its own id is handled: the unfinished download counts as failed and the receiver
        // unregisters.
        ctx.sendBroadcast(new Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("X 다운로드 실패", ShadowToast.getTextOfLatestToast());
        assertTrue(downloadReceivers().isEmpty());
    }

    /** Runs one install plan for package org.x ("X"): its success message or its failure's message. */
    private static String run(String method, String url, String external) {
        Object box = new app.installer.EmuPlanExecutor(new app.installer.EmuPlan("org.x", "X", method, url, external), AppDriver.app(),
                new j2.c_2() {
                    @Override
                    public Object n(Object progress) {
                        return null;
                    }
                }, null).p(kotlin.Unit.INSTANCE);
        Throwable failure = W1.Result.a(box);
        return failure != null ? failure.getMessage() : (String) ((W1.Result) box).value;
    }

    /**
     * Collects the registered receivers that are DownloadInstallReceivers, to check that each one
     * unregisters itself.
     */
    static java.util.List<Object> downloadReceivers() {
        java.util.List<Object> found = new java.util.ArrayList<>();
        for (org.robolectric.shadows.ShadowApplication.Wrapper w : shadowOf(AppDriver.app()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof app.installer.DownloadInstallReceiver) {
                found.add(w.broadcastReceiver);
            }
        }
        return found;
    }

    // ----- the user's walk: disclaimer, login, BASE_APPS, Custom mode, folders, device, SELECTION, PREINSTALL -----

    private static AppDriver toBaseApps(String user, String password) {
        // ROM for a system whose emulator is never installed, so selection recommends one and
        // preinstall lists it.
        AppDriver d = AppDriver.device();
        AppDriver.file("Emulation/ROMS/psvita/game.vpk", "x");
        d.start();
        d.tap("위 내용을 확인했으며 동의합니다");
        d.tap("동의하고 계속 →");
        d.type("아이디", user);
        d.type("비밀번호", password);
        d.tap("로그인 / 스캔 시작");
        await(d, "📥 필수 앱 설치");
        return d;
    }

    /**
     * Installs both base apps first so continue is enabled. It skips the device profile and clears
     * d.system, so tests see only their own system events.
     */
    private static AppDriver toSelection(String user, String password) {
        AppDriver.installed("com.retroarch");
        AppDriver.installed("org.es_de.frontend");
        AppDriver d = toBaseApps(user, password);
        await(d, "button \"계속 →\"");
        d.tap("계속 →");
        d.tap("Custom");
        d.tap("이 위치로 진행");
        await(d, "건너뛰기 (기종 정보 없이 진행)");
        d.tap("건너뛰기 (기종 정보 없이 진행)");
        await(d, "XML 생성하기");
        d.system.clear();
        return d;
    }

    private static AppDriver toPreinstall(String user, String password) {
        AppDriver d = toSelection(user, password);
        d.tap("XML 생성하기");
        await(d, "미설치 에뮬레이터");
        return d;
    }

    /**
     * Polls up to 40 screen reads rather than a time limit; the assertion message is the last
     * screen.
     */
    static String await(AppDriver d, String text) {
        String s = d.screen();
        for (int i = 0; i < 40 && !s.contains(text); i++) {
            s = d.screen();
        }
        assertTrue(s, s.contains(text));
        return s;
    }

    // ----- the network in front of the server stand-in: holds, fails, cuts or replaces downloads -----

    static HttpServer gate;
    /**
     * Read by the gate's handler threads, so these fields are volatile and are swapped between
     * requests.
     */
    static volatile String mode = "pass";
    static volatile String real;
    static volatile CountDownLatch held = new CountDownLatch(0);

    /** Points the app at the gate (after login) in the given mode: pass, 404, bad (not a zip), short (cut), zip; held then holds it. */
    static String gate(String newMode) throws IOException {
        real = AppDriver.startServer();
        mode = newMode;
        held = new CountDownLatch(0);
        if (gate == null) {
            gate = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            gate.setExecutor(Executors.newCachedThreadPool());
            gate.createContext("/", ex -> {
                try {
                    // Blocks the handler until the test counts held down; with the default count
                    // of zero it passes at once.
                    held.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                // pass fetches the same path from the normal server, zip serves a one-entry
                // archive, and every other mode serves the 9 bytes of "not a zip".
                byte[] body = mode.equals("pass") ? new URL(real + ex.getRequestURI()).openStream().readAllBytes()
                        : mode.equals("zip") ? zip("base.apk") : "not a zip".getBytes();
                // 404 sends no body (length -1); short declares 4096 bytes but sends fewer and
                // then throws, so the client sees a cut connection.
                ex.sendResponseHeaders(mode.equals("404") ? 404 : 200, mode.equals("404") ? -1 : mode.equals("short") ? 4096 : body.length);
                OutputStream out = ex.getResponseBody();
                out.write(mode.equals("404") ? new byte[0] : body);
                out.flush();
                if (mode.equals("short")) {
                    throw new IOException("connection cut");
                }
                out.close();
            });
            gate.start();
        }
        String url = "http://127.0.0.1:" + gate.getAddress().getPort();
        System.setProperty("esez.server", url);
        return url;
    }

    /**
     * A zip with a single entry of 64 zero bytes, enough for the installer to treat it as a split
     * package.
     */
    static byte[] zip(String entry) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            z.putNextEntry(new ZipEntry(entry));
            z.write(new byte[64]);
            z.closeEntry();
        }
        return bytes.toByteArray();
    }
}
