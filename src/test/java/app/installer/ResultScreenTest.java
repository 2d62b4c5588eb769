/*
 * Tests the RESULT screen's actions after a real walk through the wizard: applying ES-DE files
 * with a backup, failures when the server is down, and the BIOS status card with its sorting,
 * refresh and guide links. It also covers the emulator guide card, the admin-only automatic setup
 * with its step counts, skips and warnings, and the close button. toResult taps through every
 * wizard step on the device seeded by the test. The BIOS job test instead runs the install jobs
 * directly against a server whose answers the test routes by path, restoring the normal server
 * afterwards.
 */
package app.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import com.sun.net.httpserver.HttpServer;

import app.emulation.EmulationConfig;

import devices.DeviceClient;

import launcher.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The RESULT screen's jobs (issue 12), driven through MainActivity and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    /**
     * Storage root with a trailing slash, used to build paths for read and File checks.
     */
    private static final String S = AppDriver.STORAGE + "/";

    /** Disclaimer, login, base apps, EASY, location, device, scan of the seeded device: RESULT as a user reaches it. */
    private static AppDriver toResult(AppDriver d, String user, String password) {
        AppDriver.installed("com.retroarch");
        AppDriver.installed("org.es_de.frontend");
        d.start();
        for (String step : new String[]{"위 내용을 확인했으며 동의합니다", "동의하고 계속 →", "아이디", "로그인 / 스캔 시작", "계속 →",
                "EASY", "이 위치로 진행", "Retroid Pocket 5 — 이걸로", "이 설정으로 스캔", "건너뛰고 결과 보기 →"}) {
            for (int i = 0; i < 20 && !d.screen().contains(step) && !d.screen().contains("✅ 설정 생성 완료!"); i++) {
                d.settle();
            }
            // The id field step also fills the password; the login button is the next step.
            if (step.equals("아이디")) {
                d.type("아이디", user);
                d.type("비밀번호", password);
            } else if (!d.tap(step) && !d.screen().contains("✅ 설정 생성 완료!")) {
                throw new AssertionError(step + " not on screen:\n" + d.screen());
            }
        }
        assertTrue(d.screen(), d.screen().contains("✅ 설정 생성 완료!"));
        return d;
    }

    /**
     * Reads a file under storage as UTF-8 text.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(S + path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void applyWritesCustomSystemsKeepingTheOldFileAsBak() throws Exception {
        AppDriver d = AppDriver.device();
        AppDriver.file("Emulation/ROMS/snes/a.sfc", "x");
        // Existing file that applying must keep as .bak.
        AppDriver.file("ES-DE/custom_systems/es_systems.xml", "old");
        toResult(d, "r-apply", "pw-apply1");
        d.tap("⚡ ES-DE에 자동 적용");
        // Confirms the overwrite dialog that applying opens because the old file exists.
        d.tap("덮어쓰기 적용");
        String screen = d.screen();
        assertTrue(screen, screen.contains("✓ 적용됨: es_systems.xml, es_find_rules.xml"));
        assertTrue(screen, screen.contains("백업: es_systems.xml"));
        assertEquals("old", read("ES-DE/custom_systems/es_systems.xml.bak"));
        assertTrue(read("ES-DE/custom_systems/es_systems.xml").contains("<name>snes</name>"));
        assertTrue(read("ES-DE/custom_systems/es_find_rules.xml").contains("com.retroarch"));
    }

    @Test
    public void serverFailureShowsFailedDownloadsAndTheBiosCardError() {
        AppDriver d = AppDriver.device();
        AppDriver.file("Emulation/ROMS/snes/a.sfc", "x");
        toResult(d, "r-down", "pw-down1");
        // Taken down only after RESULT is reached, so the wizard itself had a working server.
        AppDriver.serverDown();
        d.tap("⚡ ES-DE에 자동 적용");
        d.tap("덮어쓰기 적용");
        d.tap("🔄 새로고침");
        String screen = d.screen();
        assertTrue(screen, screen.contains("✗ es_systems.xml: "));
        assertTrue(screen, screen.contains("✗ es_find_rules.xml: "));
        assertTrue(screen, screen.contains("일부 실패"));
        // Failed downloads leave no file behind, not even an empty one.
        assertFalse(new File(S + "ES-DE/custom_systems/es_systems.xml").exists());
        // The BIOS card's refresh fails too and shows the connection error in the card.
        assertTrue(screen, screen.contains("현황을 불러오지 못했습니다: 서버 연결 실패"));
    }

    @Test
    public void biosCardListsSystemsNeedingBiosSortedRefreshesAndOpensGuides() {
        AppDriver d = AppDriver.device();
        // Five ROM systems: gba's BIOS and one of segacd's regional files are present, psx and ps2
        // have none, and snes needs none. That gives ready 1, partial 1, missing 2, not needed 1.
        AppDriver.file("Emulation/ROMS/gba/a.gba", "x");
        AppDriver.file("Emulation/ROMS/segacd/b.cue", "x");
        AppDriver.file("Emulation/ROMS/ps2/c.iso", "x");
        AppDriver.file("Emulation/ROMS/psx/d.cue", "x");
        AppDriver.file("Emulation/ROMS/snes/e.sfc", "x");
        AppDriver.file("RetroArch/system/gba_bios.bin", "x");
        AppDriver.file("RetroArch/system/bios_CD_U.bin", "x");
        toResult(d, "r-bios", "pw-bios1");
        String screen = d.screen();
        assertTrue(screen, screen.contains("✅ 준비완료 1 · ⚠️ 일부부족 1 · ❌ 누락 2 · 🆓 불필요 1"));
        int psx = screen.indexOf("Sony PlayStation  (ROM 1)"), ps2 = screen.indexOf("Sony PlayStation 2  (ROM 1)");
        int segacd = screen.indexOf("Sega CD  (ROM 1)"), gba = screen.indexOf("Nintendo Game Boy Advance  (ROM 1)");
        // Missing systems come first, then partial, then ready: psx, ps2, segacd, gba.
        assertTrue(screen, psx > 0 && psx < ps2 && ps2 < segacd && segacd < gba);
        // Only the regional files not seeded are listed as missing.
        assertTrue(screen, screen.contains("누락: bios_CD_E.bin, bios_CD_J.bin"));
        // A system that needs no BIOS is counted but gets no row.
        assertFalse(screen, screen.contains("Super Nintendo  (ROM"));

        // Adding the psx BIOS and refreshing moves psx to ready: 2 ready, 1 partial, 1 missing, 1
        // not needed.
        AppDriver.file("RetroArch/system/scph5501.bin", "x");
        d.tap("🔄 새로고침");
        screen = d.screen();
        assertTrue(screen, screen.contains("✅ 준비완료 2 · ⚠️ 일부부족 1 · ❌ 누락 1 · 🆓 불필요 1"));

        d.tap("가이드");
        // The guide tap is recorded in d.system as opening the ps2 guide page.
        assertTrue(d.system.toString(), d.system.toString().contains("/ps2-guide.html"));
    }

    @Test
    public void emulatorGuideShowsInstalledEmulatorsStepsAndLaunchesThem() {
        AppDriver d = AppDriver.device();
        AppDriver.file("Emulation/ROMS/snes/a.sfc", "x");
        toResult(d, "r-guide", "pw-guide1");
        String screen = d.screen();
        assertTrue(screen, screen.contains("📖 에뮬 인앱 설정 가이드"));
        // The guide card gives the system folder path to enter in the emulator's own settings.
        assertTrue(screen, screen.contains("Settings → Directory → System/BIOS: /storage/emulated/0/Emulation/RetroArch/system/"));
        d.tap("열기");
        // Open starts the installed emulator's main activity.
        assertTrue(d.system.toString(), d.system.toString().contains("com.retroarch/.MainActivity"));
    }

    @Test
    public void adminAutoApplyRunsEveryStepWithProgressAndCounts() throws Exception {
        AppDriver d = AppDriver.device();
        AppDriver.installed("xyz.aethersx2.android");
        // Shizuku access is granted, so the standalone BIOS copy can write into another app's data
        // folder.
        AppDriver.shizuku(true);
        AppDriver.file("Emulation/ROMS/snes/a.sfc", "x");
        // Existing gamelist that the gamelist step must back up before replacing it.
        AppDriver.file("Emulation/ROMS/snes/gamelist.xml", "old list");
        AppDriver.file("Emulation/ROMS/psx/b.cue", "x");
        AppDriver.file("Emulation/ROMS/ps2/c.iso", "x");
        // BIOS in the old system folder; the migration step moves it into
        // Emulation/RetroArch/system.
        AppDriver.file("RetroArch/system/ps2-0230a-20080220.bin", "dump");
        toResult(d, "admin", "admin1234");
        // Clicked through the host so the dump taken right after the click still shows the
        // progress indicator.
        d.host().click("🪄 자동 설정 적용");
        assertTrue(d.host().dump(), d.host().dump().contains("progress"));
        String screen = d.screen();
        // One summary line counts every step: ES-DE, BIOS migration, cores, BIOS downloads,
        // standalone BIOS copies and gamelists.
        assertTrue(screen, screen.contains("ES-DE ✓  BIOS 이전 ✓1/스킵0  RA코어 ✓5/스킵0/실패0  BIOS ✓1/스킵0/실패0  "
                + "Standalone BIOS ✓1/스킵0/실패0  Gamelist ✓1/스킵0/실패0"));
        assertTrue(new File(S + "Emulation/RetroArch/saves").isDirectory());
        assertTrue(read("ES-DE/settings/es_settings.xml").contains("LegacyGamelistFileLocation"));
        assertEquals("dump", read("Emulation/RetroArch/system/ps2-0230a-20080220.bin"));
        // The standalone copy lands in the ps2 emulator's files/bios folder with the same content.
        assertEquals("dump", read("Android/data/xyz.aethersx2.android/files/bios/ps2-0230a-20080220.bin"));
        // Downloaded cores are written as real libraries, so the file starts with the ELF header
        // bytes.
        assertTrue(read("Emulation/RetroArch/cores/snes9x_libretro_android.so").startsWith("\u007fELF"));
        assertEquals(4096, new File(S + "Emulation/RetroArch/system/scph5501.bin").length());
        // The old gamelist is kept as .bak with its content unchanged.
        assertEquals("old list", read("Emulation/ROMS/snes/gamelist.xml.bak"));
        assertTrue(read("Emulation/ROMS/snes/gamelist.xml").contains("Star Courier"));
    }

    @Test
    public void autoApplyTurnsFailedStepsIntoWarningsAndSkipsWhatIsInPlace() throws Exception {
        // No Shizuku here, so the standalone BIOS copy must fail instead of writing.
        AppDriver d = AppDriver.device();
        AppDriver.installed("xyz.aethersx2.android");
        AppDriver.file("Emulation/ROMS/psx/b.cue", "x");
        AppDriver.file("Emulation/ROMS/ps2/c.iso", "x");
        // BIOS already in the Emulation folder, so this run has no migration step in its summary.
        AppDriver.file("Emulation/RetroArch/system/ps2-0230a-20080220.bin", "dump");
        // A file of the expected size but wrong content; the BIOS step replaces it.
        AppDriver.file("Emulation/RetroArch/system/scph5501.bin", "z".repeat(4096));
        toResult(d, "admin", "admin1234");
        d.tap("🪄 자동 설정 적용");
        String screen = d.screen();
        // The failed standalone copy becomes one of two warnings instead of stopping the run.
        assertTrue(screen, screen.contains("ES-DE ✓  RA코어 ✓3/스킵0/실패0  BIOS ✓1/스킵0/실패0  Standalone BIOS ✓0/스킵0/실패1  "
                + "Gamelist ✓0/스킵0/실패0\n경고: 2건"));
        assertFalse(read("Emulation/RetroArch/system/scph5501.bin").startsWith("zzz"));
        // A second run skips the cores and BIOS the first run installed; the standalone copy fails
        // again.
        d.tap("🪄 자동 설정 적용");
        screen = d.screen();
        assertTrue(screen, screen.contains("ES-DE ✓  RA코어 ✓0/스킵3/실패0  BIOS ✓0/스킵1/실패0  Standalone BIOS ✓0/스킵0/실패1"));
    }

    @Test
    public void biosWithAWrongSha1FailsFilesStayInTheirFoldersAndStandaloneCopiesWaitForShizuku() throws Exception {
        // Starts the app only to get a context; the jobs below run directly and not through the
        // screens.
        AppDriver.device().start();
        AppDriver.installed("xyz.aethersx2.android");
        AppDriver.file("RetroArch/system/ps2-0230a-20080220.bin", "dump");
        DeviceClient.credentials.save("token", true);
        // Only this package counts as chosen, so BIOS targets are filtered to it.
        EmulationConfig.selectedPackages = new HashSet<>(Arrays.asList("com.github.stenzek.duckstation"));
        // Array box so the lambda can read the server URL, which is known only after the server
        // has started.
        String[] base = {null};
        // The settings path answers with a dest under Emulation; other /api/ paths give one psx
        // entry with a non-matching sha1 and one with two targets; everything else, the BIOS bytes
        // themselves, is abcd.
        HttpServer fake = AppDriver.fakeServer(path -> path.equals("/api/es-de-settings")
                ? "{\"success\":true,\"content\":\"<settings/>\",\"dest\":\"" + S + "Emulation/es_settings.xml\"}"
                : path.startsWith("/api/") ? "{\"success\":true,\"systems\":{\"psx\":[{\"dest\":\"scph5501.bin\",\"url\":\"" + base[0]
                + "/bios/scph5501.bin\",\"sha1\":\"" + "0".repeat(40) + "\",\"size\":4}, {\"dest\":\"ok.bin\",\"url\":\"" + base[0]
                + "/bios/ok.bin\",\"sha1\":\"81fe8bfe87576c3ecb22426f8e57847382917acf\",\"size\":4,\"targets\":["
                + "{\"package\":\"com.github.stenzek.duckstation\",\"path\":\"" + S + "Android/data/com.github.stenzek.duckstation/files/bios/ok.bin\"},"
                + "{\"package\":\"com.github.stenzek.duckstation\",\"path\":\"" + S + "ES-DE/ok.bin\"}]}]}}" : "abcd");
        base[0] = System.getProperty("esez.server");
        try {
            runtime.ComposeUpdater.SnapshotState state = runtime.ComposeUpdater.mutableFloatStateOf(0f);
            ProgressMapper progress = new ProgressMapper(new status.ProgressState(state, state, 0), 2);
            // invokeSuspend runs the job to the end on this thread and returns its result box,
            // whose value is the InstallResult.
            InstallResult r = (InstallResult) ((W1.Result) new BiosInstallJob(Arrays.asList("psx"), S + "bios", AppDriver.app(),
                    progress, null).invokeSuspend(kotlin.Unit.INSTANCE)).value;
            assertEquals(1, r.success);
            assertEquals(1, r.failed);
            // The mismatched download is counted as failed with a SHA1 mismatch message and is not
            // kept.
            assertTrue(r.errors.toString(), r.errors.get(0).contains("SHA1 불일치"));
            assertFalse(new File(S + "bios/scph5501.bin").exists());
            // The target in the chosen emulator's folder is written with the served bytes.
            assertEquals("abcd", read("Android/data/com.github.stenzek.duckstation/files/bios/ok.bin"));
            assertFalse("a target outside the emulator folders is not written", new File(S + "ES-DE/ok.bin").exists());

            // The settings installer returns a failure and writes nothing at the dest it was
            // given.
            assertTrue(W1.Result.a(new EsDeSettingsInstaller(2, null).invokeSuspend(kotlin.Unit.INSTANCE)) != null);
            assertFalse(new File(S + "Emulation/es_settings.xml").exists());

            StandaloneResult sa = (StandaloneResult) ((W1.Result) new StandaloneBiosDistributor(AppDriver.app(), Arrays.asList("ps2"),
                    progress, null).p(kotlin.Unit.INSTANCE)).value;
            assertEquals(1, sa.failed);
            // Without Shizuku the copy into the standalone emulator's folder fails with a message
            // asking for that permission.
            assertTrue(sa.errors.toString(), sa.errors.get(0).startsWith("Shizuku 권한 필요"));
            assertFalse(new File(S + "Android/data/xyz.aethersx2.android/files/bios/ps2-0230a-20080220.bin").exists());
        } finally {
            fake.stop(0);
            // Stops the routed server and restarts the normal one for later tests.
            AppDriver.startServer();
        }
    }

    @Test
    public void closeGoesBackToTheStartAndNonAdminsSeeNoAdminCard() {
        AppDriver d = AppDriver.device();
        // A system whose chosen emulator is not installed, so no guide card appears.
        AppDriver.file("Emulation/ROMS/switch/a.nsp", "x");
        toResult(d, "player", "player1234");
        String screen = d.screen();
        assertFalse(screen, screen.contains("🛠 Admin"));
        assertFalse("no guide card when no chosen emulator is installed", screen.contains("📖 에뮬 인앱 설정 가이드"));
        // Close returns to the disclaimer screen.
        d.tap("처음으로");
        assertTrue(d.screen(), d.screen().contains("동의하고 계속"));
    }
}
