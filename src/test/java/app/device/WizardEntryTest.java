/*
 * Robolectric tests of the wizard's first steps: disclaimer, login, base apps, setup mode and
 * folder location. The helpers chain together. `atBaseApps` installs two packages, accepts the
 * disclaimer and calls `login`, which uses `waitFor` so background work can post the next screen.
 * `row` cuts one card's text out of the screen dump, so checks apply to a single app.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.DocumentsContract;

import app.emulation.EmulationConfig;
import app.emulation.SetupMode;

import devices.DeviceClient;

import launcher.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rikka.shizuku.Shizuku;

/** The wizard's entry jobs (issue 11 items 1-6), driven through MainActivity and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WizardEntryTest {
    /** The screen once it shows text (background work such as the login posts its result later). */
    public static String waitFor(AppDriver d, String text) {
        // Polls the screen for up to 30 seconds. On timeout it returns the last screen without
        // failing, so callers must assert on the result.
        long end = System.currentTimeMillis() + 30000;
        String s = d.screen();
        while (!s.contains(text) && System.currentTimeMillis() < end) {
            s = d.screen();
        }
        return s;
    }

    /** From the login step: logs in with id and password and waits for the next step. */
    public static String login(AppDriver d, String id, String pw) {
        d.type("아이디", id);
        d.type("비밀번호", pw);
        // Fails at once if the login button is missing, instead of waiting out the timeout.
        assertTrue(d.tap("로그인 / 스캔 시작"));
        return waitFor(d, "필수 앱 설치");
    }

    /** A device with RetroArch and ES-DE, logged in with a new id: the app is at BASE_APPS. */
    static AppDriver atBaseApps(String id) {
        AppDriver d = AppDriver.device();
        AppDriver.installed("com.retroarch");
        AppDriver.installed("org.es_de.frontend");
        d.start();
        d.tap("위 내용을 확인했으며 동의합니다");
        d.tap("동의하고 계속 →");
        login(d, id, "pass1234");
        return d;
    }

    /** The part of the screen from one row's title to the next card. */
    static String row(String screen, String title) {
        // A title that is not on the screen makes `indexOf` return -1, and this substring call
        // then throws.
        String rest = screen.substring(screen.indexOf("\"" + title + "\""));
        int next = rest.indexOf("\n  card");
        // The last card has no card after it, so the rest of the screen is returned.
        return next < 0 ? rest : rest.substring(0, next);
    }

    @Test
    public void startOpensDisclaimerAndAsksShizukuOnce() {
        AppDriver d = AppDriver.device();
        d.start();
        assertTrue(d.screen().contains("동의하고 계속"));
        // Shizuku permission is requested once on start with a single request code, and a later
        // resume must not request it again.
        assertEquals("[4242]", Shizuku.requestedCodes.toString());
        d.resume();
        assertEquals("[4242]", Shizuku.requestedCodes.toString());
    }

    @Test
    public void savedTokenOpensLoginAndStorageIsAskedThenRereadOnResume() {
        AppDriver d = AppDriver.device();
        AppDriver.storageAccess(false);
        // A saved token makes start skip the disclaimer and open the login step, which here shows
        // the storage warning.
        apps.InstalledApp.loader.load(AppDriver.app()).save("saved-token", false);
        d.start();
        assertTrue(d.screen().contains("⚠ 저장소 접근 권한 없음"));
        assertTrue(d.tap("권한 설정 열기"));
        assertTrue(d.system.toString(), d.system.contains("system: start android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION package:com.tortator.es_ez"));
        AppDriver.storageAccess(true);
        // Resume re-reads storage access and clears the warning without a restart.
        d.resume();
        assertFalse(d.screen().contains("저장소 접근 권한 없음"));
        assertTrue(d.screen().contains("로그인 / 스캔 시작"));
    }

    @Test
    public void disclaimerAcceptedLeadsToLogin() {
        AppDriver d = AppDriver.device();
        d.start();
        // The continue button is marked disabled until the checkbox is ticked.
        assertTrue(d.screen().contains("button \"동의하고 계속 →\" [disabled]"));
        d.tap("위 내용을 확인했으며 동의합니다");
        assertTrue(d.tap("동의하고 계속 →"));
        assertTrue(d.screen().contains("field \"아이디\""));
    }

    @Test
    public void newIdRegistersThenLogsInAsKnownId() {
        AppDriver d = atBaseApps("entry_new1");
        assertTrue(d.screen().contains("📥 필수 앱 설치"));
        String first = DeviceClient.credentials.authToken;
        assertFalse(first.isEmpty());
        AppDriver again = AppDriver.device();
        again.start();
        assertTrue(login(again, "entry_new1", "pass1234").contains("📥 필수 앱 설치"));
        // A second login with the same id gets a different token, which shows the first call
        // registered the id and the second logged in.
        assertFalse(first.equals(DeviceClient.credentials.authToken));
    }

    @Test
    public void baseAppsShowInstalledOrMissingAndRereadOnRefreshAndResume() {
        AppDriver d = AppDriver.device();
        AppDriver.installed("com.retroarch.ra32");
        // Only an alternative package id is installed and a device id is set, yet the first row
        // still counts as installed.
        EmulationConfig.deviceId = "thor";
        d.start();
        d.tap("위 내용을 확인했으며 동의합니다");
        d.tap("동의하고 계속 →");
        String s = login(d, "entry_apps1", "pass1234");
        s = waitFor(d, "ES-DE Companion");
        assertTrue(row(s, "RetroArch").contains("✓ 설치됨"));
        assertTrue(row(s, "ES-DE (프론트엔드)").contains("스토어 열기"));
        assertTrue(row(s, "ES-DE Companion").contains("button \"설치\""));
        assertTrue(row(s, "Shizuku").contains("button \"설치\""));
        // Continue does nothing while any row is still missing.
        assertFalse(d.tap("계속 →"));
        AppDriver.installed("org.es_de.frontend");
        // The refresh button re-reads the install state at once, while the other two packages are
        // picked up by the resume below.
        d.tap("🔄 설치 상태 새로고침");
        assertTrue(row(d.screen(), "ES-DE (프론트엔드)").contains("✓ 설치됨"));
        AppDriver.installed("com.esde.companion");
        AppDriver.installed("moe.shizuku.privileged.api");
        d.resume();
        s = d.screen();
        assertTrue(row(s, "ES-DE Companion").contains("✓ 설치됨"));
        assertTrue(row(s, "Shizuku").contains("✓ 설치됨"));
        assertTrue(d.tap("계속 →"));
        assertTrue(d.screen().contains("설정 방식 선택"));
    }

    @Test
    public void modeSelectEasyAndCustomLeadToLocation() {
        AppDriver d = atBaseApps("entry_mode1");
        d.tap("계속 →");
        assertTrue(d.tap("EASY"));
        // Each mode button sets the shared setup mode before moving on, and back returns to the
        // mode choice.
        assertEquals(SetupMode.EASY, EmulationConfig.setupMode);
        assertTrue(d.screen().contains("폴더 위치 확인"));
        assertTrue(d.tap("← 이전"));
        assertTrue(d.tap("Custom"));
        assertEquals(SetupMode.CUSTOM, EmulationConfig.setupMode);
        assertTrue(d.screen().contains("폴더 위치 확인"));
    }

    @Test
    public void locationShowsFolderAndTakesAPickedOne() {
        AppDriver d = atBaseApps("entry_loc1");
        d.tap("계속 →");
        d.tap("EASY");
        assertTrue(d.screen().contains("현재: /storage/emulated/0/Emulation"));
        assertTrue(d.tap("📁 폴더 직접 선택"));
        assertTrue(d.system.toString(), d.system.contains("system: start android.intent.action.OPEN_DOCUMENT_TREE"));
        // A tree whose document id is primary:Games/Emu is shown as a path under
        // /storage/emulated/0.
        d.answer(Intent.ACTION_OPEN_DOCUMENT_TREE, DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Games/Emu"));
        assertTrue(d.screen().contains("현재: /storage/emulated/0/Games/Emu"));
        // the ES-DE folder keeps its tree too, for the SAF write when a plain file write fails
        assertTrue(d.tap("📁 폴더 직접 선택 #2"));
        android.net.Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Frontend/ES-DE");
        d.answer(Intent.ACTION_OPEN_DOCUMENT_TREE, tree);
        assertTrue(d.screen().contains("현재: /storage/emulated/0/Frontend/ES-DE"));
        // The second picker keeps the raw tree URI as well as the path.
        assertEquals(tree.toString(), EmulationConfig.esDeTreeUri);
        assertTrue(d.tap("이 위치로 진행"));
        assertTrue(d.screen().contains("기기 선택"));
        // The ROMs folder is the first picked folder plus /ROMS.
        assertEquals("/storage/emulated/0/Games/Emu/ROMS", EmulationConfig.romsDir);
    }
}
