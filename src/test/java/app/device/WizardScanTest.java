/*
 * Walks the app from a seeded device through the setup wizard up to the generated result. It
 * checks the device-profile list and its preview dialog, the scan's progress frames and findings,
 * the per-system emulator choice, the missing-emulator step and the submit. Each test builds its
 * device with toLocation or toDeviceSelect, which seed packages and files through AppDriver and
 * tap through consent, login and mode choice. Assertions read the rendered screen text, the
 * ScanViewModel taken from the activity's controller, and EmulationConfig's static fields, which
 * the scan and submit fill. The card folder is seeded by absolute path, so removeSdCard deletes it
 * after every test.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.emulation.EmulationConfig;
import app.emulation.ScanResult;
import app.emulation.SystemOption;

import devices.DeviceClient;

import java.io.File;

import android.os.Looper;

import launcher.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The wizard from DEVICE_SELECT to the submit (issue 11 items 7-11), driven through MainActivity and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WizardScanTest {
    /**
     * Absolute card path, seeded with a ROM and expected back as the scan's first SD card; unlike
     * the relative seeds it is removed by hand after each test.
     */
    private static final String SD = "/storage/1A2B-3C4D";

    /**
     * Runs after every test, failed ones included, so a leftover card never shows up in another
     * test's scan.
     */
    @After
    public void removeSdCard() {
        delete(new File(SD));
    }

    /**
     * Children go first because File.delete does nothing on a non-empty directory; listFiles gives
     * null for a plain file or a missing path, which ends the recursion there.
     */
    private static void delete(File f) {
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++) delete(children[i]);
        f.delete();
    }

    /**
     * Polls the screen for up to 30 seconds of wall time; on timeout the assertion message is the
     * last screen seen, so the failure shows what was on display instead.
     */
    private static String waitFor(AppDriver d, String text) {
        long end = System.currentTimeMillis() + 30000;
        String s = d.screen();
        while (!s.contains(text) && System.currentTimeMillis() < end) s = d.screen();
        assertTrue(s, s.contains(text));
        return s;
    }

    /**
     * A user's device (RetroArch with two cores and its config, ES-DE, DuckStation, ROMs, a BIOS file, an SD card), walked
     * through disclaimer, login, base apps, mode and location to the device list.
     */
    private static AppDriver toDeviceSelect(String user, String mode, String... extraRoms) {
        // Confirms the storage location, then waits for a profile row as the sign that the device
        // list has loaded.
        AppDriver d = toLocation(user, mode, extraRoms);
        d.tap("이 위치로 진행");
        waitFor(d, "Android phone — 이걸로");
        return d;
    }

    /**
     * Seeds a whole device, then walks consent, login and base apps and picks the given mode; it
     * stops on the location step so a test can swap the server before the device list is fetched.
     */
    private static AppDriver toLocation(String user, String mode, String... extraRoms) {
        AppDriver d = AppDriver.device();
        for (String p : new String[]{"com.retroarch", "org.es_de.frontend", "com.github.stenzek.duckstation"}) AppDriver.installed(p);
        // The cfg points cores at an absolute folder and sets system_directory to "default", which
        // the scan test expects to come back as an empty system_dir.
        AppDriver.file("RetroArch/retroarch.cfg", "libretro_directory = \"/storage/emulated/0/RetroArch/cores\"\nsystem_directory = \"default\"\n");
        AppDriver.file("RetroArch/cores/snes9x_libretro_android.so", "x");
        AppDriver.file("RetroArch/cores/pcsx_rearmed_libretro_android.so", "x");
        // The only BIOS file; the scan test expects it found and a BIOS that is not seeded
        // reported false.
        AppDriver.file("RetroArch/system/scph5501.bin", "x");
        AppDriver.file("Emulation/ROMS/snes/a.sfc", "x");
        // A ROM one folder down still counts, so snes reports 2 ROMs (a.sfc and Japan/b.smc).
        AppDriver.file("Emulation/ROMS/snes/Japan/b.smc", "x");
        AppDriver.file("Emulation/ROMS/psx/c.chd", "x");
        // Not a psx extension, so psx stays at 1 ROM.
        AppDriver.file("Emulation/ROMS/psx/readme.txt", "x");
        AppDriver.file(SD + "/ROMs/gba/z.gba", "x");
        // Extra paths are relative to storage, e.g. a ps2 image gives a system whose emulator is
        // not installed.
        for (String rom : extraRoms) AppDriver.file(rom, "x");
        d.start();
        d.tap("위 내용을 확인했으며 동의합니다");
        d.tap("동의하고 계속 →");
        d.type("아이디", user);
        d.type("비밀번호", "pass1234");
        d.tap("로그인 / 스캔 시작");
        // Base-apps check: the three seeded packages must satisfy it before the continue button
        // can be tapped.
        waitFor(d, "계속 →");
        d.tap("계속 →");
        d.tap(mode);
        return d;
    }

    /**
     * The controller's current view model is the scan one on every step these tests reach, so the
     * cast holds there.
     */
    private static ScanViewModel vm(AppDriver d) {
        return (ScanViewModel) d.controller.get().viewModel.getValue();
    }

    @Test
    public void deviceListPreviewsAProfileAndApplyingItStartsTheScanWithItsOverrides() {
        AppDriver d = toDeviceSelect("w2device", "EASY");
        String list = d.screen();
        // The list must show at least two profiles by name plus the ⊞2 marker.
        assertTrue(list, list.contains("Retroid Pocket 5") && list.contains("RG405M") && list.contains("⊞2"));
        assertTrue(d.tap("AYN Thor — 이걸로"));
        String preview = waitFor(d, "AYN Thor 설정 미리보기");
        assertTrue(preview, preview.contains("성능 등급: 최고급") && preview.contains("듀얼스크린: 3DS/NDS")
                && preview.contains("권장 해상도:") && preview.contains("NDS: melonds") && preview.contains("3DS: azahar"));
        assertTrue(d.tap("취소"));
        // The screen dump labels open dialogs with DIALOG, so its absence shows that cancel closed
        // the preview.
        assertFalse(d.screen().contains("DIALOG"));
        assertTrue(d.tap("RG405M — 이걸로"));
        preview = waitFor(d, "RG405M 설정 미리보기");
        assertTrue(preview, preview.contains("성능 등급: 중급") && preview.contains("RetroArch 코어로: PSX") && preview.contains("NDS: drastic"));
        // Applying the profile starts the scan with its overrides; in EASY mode the flow runs on
        // to the result with no selection step.
        assertTrue(d.tap("이 설정으로 스캔"));
        waitFor(d, "설정 생성 완료");
        // deviceId records the applied profile's id, in lower case.
        assertEquals("rg405m", EmulationConfig.deviceId);
        // the profile's [] for psx takes RetroArch over the recommended DuckStation
        assertEquals("pcsx_rearmed_libretro_android.so", vm(d).packageMap.get("psx").core);
    }

    @Test
    public void aDeviceListAnswerThatIsNotJsonShowsAsAFailure() throws Exception {
        AppDriver d = toLocation("w2html", "EASY");
        // Replaces the server only now, after login has already gone through the normal one, so
        // only the device-list request gets the HTML page.
        com.sun.net.httpserver.HttpServer proxy = AppDriver.fakeServer(path -> "<html>502 Bad Gateway</html>");
        try {
            d.tap("이 위치로 진행");
            String s = waitFor(d, "서버 연결 실패: ");
            // The loading text must be gone: a failed parse replaces the loading state instead of
            // leaving it on screen.
            assertFalse(s, s.contains("기기 목록 불러오는 중..."));
        } finally {
            // Stops the HTML server and brings the normal one back for later tests.
            proxy.stop(0);
            AppDriver.startServer();
        }
    }

    @Test
    public void scanFindsAppsCoresRomsBiosAndSdCardWithProgress() throws Exception {
        AppDriver d = toDeviceSelect("w2scan", "Custom");
        // Skips the profile step through the host, so the scan runs with no device overrides.
        assertTrue(d.host().click("건너뛰기 (기종 정보 없이 진행)"));
        // the main looper one task at a time: each frame of the scanning step, until the selection opens
        java.util.List<String> frames = new java.util.ArrayList<>();
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 30000; !d.host().dump().contains("에뮬레이터 선택") && System.currentTimeMillis() < end; ) {
            // When the main looper is idle the scan is still working off the main thread, so the
            // loop yields instead of spinning on an empty queue.
            if (looper.isIdle()) Thread.yield(); else looper.runOneTask();
            if (d.host().dump().contains("스캔 중")) frames.add(d.host().dump());
        }
        String last = frames.get(frames.size() - 1);
        // The last scanning frame shows progress 0.95 with the done text and 95%.
        assertTrue(frames.toString(), last.contains("progress 0.95") && last.contains("완료!") && last.contains("95%"));
        ScanViewModel vm = vm(d);
        assertEquals("완료!", vm.getStatus().getValue());
        assertEquals(0.95f, (Float) vm.progress.getValue(), 0.001f);
        ScanResult scan = vm.scanResult;
        // The configured core folder comes back with a trailing slash added.
        assertEquals("/storage/emulated/0/RetroArch/cores/", scan.retroarch.optString("core_dir"));
        assertTrue(scan.retroarch.toString(), scan.retroarch.optBoolean("cfg_found") && scan.retroarch.optString("system_dir").isEmpty()
                && scan.retroarch.optJSONArray("cores").length() == 2);
        assertTrue(scan.bios.optBoolean("scph5501.bin"));
        assertFalse(scan.bios.optBoolean("gba_bios.bin"));
        assertEquals(SD, scan.sdCards.optJSONObject(0).optString("path"));
        String rows = "";
        // Builds one "system=count@folder;" entry per found system, e.g.
        // snes=2@/storage/emulated/0/Emulation/ROMS/snes/; the gba entry comes from the card.
        for (SystemOption s : scan.systemOptions) rows += s.systemName + "=" + s.romCount + "@" + s.romPath + ";";
        assertTrue(rows, rows.contains("snes=2@/storage/emulated/0/Emulation/ROMS/snes/;") && rows.contains("psx=1@/storage/emulated/0/Emulation/ROMS/psx/;")
                && rows.contains("gba=1@" + SD + "/ROMs/gba/;"));
        String screen = d.screen();
        assertTrue(screen, screen.contains("Super Nintendo") && screen.contains("ROM 2개") && screen.contains("DuckStation"));
    }

    @Test
    public void customSelectionChoosesOrClearsOneEmulatorPerSystem() {
        AppDriver d = toDeviceSelect("w2select", "Custom");
        d.tap("건너뛰기 (기종 정보 없이 진행)");
        waitFor(d, "에뮬레이터 선택");
        ScanViewModel vm = vm(d);
        // psx starts on its recommended standalone emulator; tapping the core option switches it
        // to the core named below.
        assertEquals("DuckStation", vm.packageMap.get("psx").name);
        assertTrue(d.tap("RetroArch - PCSX-ReARMed"));
        assertEquals("pcsx_rearmed_libretro_android.so", vm.packageMap.get("psx").core);
        assertEquals("RetroArch", vm.packageMap.get("gba").name);
        // Tapping the option that is already selected for gba clears it, removing gba from
        // packageMap instead of leaving an empty entry.
        assertTrue(d.tap("RetroArch"));
        assertFalse(vm.packageMap.containsKey("gba"));
        assertTrue(d.tap("XML 생성하기"));
        waitFor(d, "설정 생성 완료");
        // The guide lists only systems with a choice, each with its emulator or core and ROM
        // count.
        String guide = vm.result.getValue().guide;
        assertTrue(guide, guide.contains("psx — Sony PlayStation: RetroArch pcsx_rearmed_libretro_android.so (ROM 1개)")
                && guide.contains("snes — Super Nintendo: RetroArch snes9x_libretro_android.so (ROM 2개)") && !guide.contains("gba"));
    }

    @Test
    public void easyTakesRecommendedAndPreinstallListsTheMissingOneThenSkips() {
        // The extra ps2 image gives one system whose recommended emulator is not installed, so the
        // preinstall step appears.
        AppDriver d = toDeviceSelect("w2preinstall", "EASY", "Emulation/ROMS/ps2/g.iso");
        d.tap("건너뛰기 (기종 정보 없이 진행)");
        String screen = waitFor(d, "미설치 에뮬레이터");
        ScanViewModel vm = vm(d);
        assertEquals("DuckStation", vm.packageMap.get("psx").name);
        assertEquals("snes9x_libretro_android.so", vm.packageMap.get("snes").core);
        // The screen counts one missing emulator and names it with its package id.
        assertTrue(screen, screen.contains("1개가 설치되지 않았습니다") && screen.contains("\"NetherSX2\"") && screen.contains("xyz.aethersx2.android"));
        assertTrue(d.tap("건너뛰고 결과 보기 →"));
        waitFor(d, "설정 생성 완료");
    }

    @Test
    public void submitSendsScanAndChoicesMakesTheFoldersAndResultShowsCountWarningsAndGuide() throws Exception {
        AppDriver d = toDeviceSelect("w2submit", "EASY");
        d.tap("Retroid Pocket 5 — 이걸로");
        String preview = waitFor(d, "이 설정으로 스캔");
        // This profile's preview sends SNES to a core and psx to its standalone emulator.
        assertTrue(preview, preview.contains("RetroArch 코어로: SNES") && preview.contains("PSX: duckstation"));
        d.tap("이 설정으로 스캔");
        String result = waitFor(d, "설정 생성 완료");
        // gba has a card ROM but nothing is chosen for it, so only snes and psx are generated and
        // gba appears as the one warning.
        assertTrue(result, result.contains("2개 시스템 설정이 생성되었습니다.") && result.contains("⚠️ 경고 (1건)")
                && result.contains("gba: 선택된 에뮬레이터나 RA 코어가 없어 건너뜁니다"));
        org.json.JSONObject roms = new org.json.JSONObject(EmulationConfig.romsJson);
        assertEquals(2, roms.getJSONObject("snes").getInt("count"));
        // Files are stored relative to the system folder; the replace undoes the escaped slashes
        // in the JSON text.
        String files = roms.getJSONObject("snes").getJSONArray("files").toString().replace("\\/", "/");
        assertTrue(files, files.contains("\"a.sfc\"") && files.contains("\"Japan/b.smc\""));
        assertTrue(new org.json.JSONObject(EmulationConfig.biosJson).getBoolean("scph5501.bin"));
        // The submit also creates the save, config and BIOS folders under Emulation for the chosen
        // emulators.
        for (String dir : new String[]{"DuckStation/bios", "DuckStation/config", "DuckStation/saves", "RetroArch/saves"}) {
            assertTrue(dir, new File(AppDriver.STORAGE + "/Emulation/" + dir).isDirectory());
        }
        String guide = vm(d).result.getValue().guide;
        assertTrue(guide, guide.contains("psx — Sony PlayStation: DuckStation (com.github.stenzek.duckstation) (ROM 1개)")
                && guide.contains("snes — Super Nintendo: RetroArch snes9x_libretro_android.so (ROM 2개)"));
    }

    @Test
    public void serverErrorOnSubmitShowsInTheErrorDialogWhichDismisses() {
        AppDriver d = toDeviceSelect("w2error", "Custom");
        d.tap("건너뛰기 (기종 정보 없이 진행)");
        waitFor(d, "에뮬레이터 선택");
        // Replaces the saved token with one the server rejects, so only the submit fails.
        DeviceClient.credentials.save("stale-token", false);
        d.tap("XML 생성하기");
        String dialog = waitFor(d, "전송 실패: 유효하지 않은 토큰입니다");
        // The error shows as a dialog over the selection screen, which stays underneath.
        assertTrue(dialog, dialog.contains("DIALOG") && dialog.contains("에뮬레이터 선택"));
        assertTrue(d.tap("확인"));
        // Confirming closes the dialog and no failure text stays behind.
        assertFalse(d.screen(), d.screen().contains("전송 실패"));
    }
}
