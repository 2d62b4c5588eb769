/*
 * Robolectric tests for the bootstrap step, which renders settings files from asset templates and
 * writes them into each installed emulator's data folder. Each test sets up the device through
 * AppDriver: installed packages, Shizuku state and device id. It then either drives the screen or
 * calls the runner directly, and compares the written files and outcome lists. The last test
 * checks the template renderer on its own.
 */
package app.bootstrap;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import app.device.ScanProgressCallback;
import app.device.ScanViewModel;
import app.ui.compose.BootstrapRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;

import launcher.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The BOOTSTRAP step: each installed emulator's settings rendered from the asset templates and written into its folder. */
@RunWith(RobolectricTestRunner.class)
public class BootstrapTest {
    /**
     * Each target app's files are expected under this prefix followed by its package name.
     */
    private static final String DATA = AppDriver.STORAGE + "/Android/data/";

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), UTF_8);
    }

    private static BootstrapResult run() throws Exception {
        ScanViewModel vm = new ScanViewModel(AppDriver.app(), new SavedStateHandle());
        // Runs with ROM root "/r", a null second option and "/s"; the last value reappears as the
        // "/s/bios" system directory checked below.
        return new BootstrapRunner(AppDriver.app()).run(new BootstrapOptions("/r", null, "/s"), new ScanProgressCallback(vm));
    }

    @Test
    public void stepWritesEachInstalledEmulatorsSettingsThroughShizukuAndListsThem() throws Exception {
        AppDriver d = AppDriver.device();
        AppDriver.installed("org.ppsspp.ppsspp");
        AppDriver.installed("me.magnum.melonds");
        AppDriver.shizuku(true);
        d.start("screen=BOOTSTRAP");
        // A document-tree answer for a folder on primary storage. The first emulator's file must
        // get it as a plain path, the second's as the raw tree URI.
        String tree = "content://com.android.externalstorage.documents/tree/primary%3ARoms";
        assertTrue(d.tap("폴더 직접 선택"));
        d.answer(Intent.ACTION_OPEN_DOCUMENT_TREE, Uri.parse(tree));
        assertTrue(d.screen(), d.screen().contains("ROM 폴더: " + tree));
        assertTrue(d.tap("에뮬 설정 자동 푸시 시작"));
        String ini = read(DATA + "org.ppsspp.ppsspp/files/PSP/SYSTEM/ppsspp.ini");
        String ds = read(DATA + "me.magnum.melonds/files/melonDS.ini");
        // The tree's primary:Roms becomes /storage/emulated/0/Roms, with the psp subfolder
        // appended.
        assertTrue(ini, ini.contains("CurrentDirectory = /storage/emulated/0/Roms/psp") && ini.contains("ShowTouchControls = true"));
        assertTrue(ds, ds.contains("RomSearchDirectories=" + tree + "\n"));
        String screen = d.screen();
        // The size listed per emulator must equal the UTF-8 byte length of the file read back, so
        // the list reports exactly what was written; a re-apply button must also appear.
        assertTrue(screen, screen.contains("✓ ppsspp (" + ini.getBytes(UTF_8).length + "B)") && screen.contains("✓ melonds (" + ds.getBytes(UTF_8).length + "B)")
                && screen.contains("다시 적용"));
    }

    @Test
    public void deviceTierAndSupportSkipAndAlternativePackageIdsAreWritten() throws Exception {
        AppDriver.device();
        // The device id sets a tier; two of the four emulators are unsupported at the midrange
        // tier and must be skipped, not written.
        ShadowBuild.setDevice("rg405m");
        for (String p : new String[] {"com.retroarch.ra32", "org.ppsspp.ppssppgold", "org.dolphinemu.dolphinemu", "dev.eden.eden_emulator"}) {
            AppDriver.installed(p);
        }
        AppDriver.shizuku(true);
        BootstrapResult result = run();
        String ra = DATA + "com.retroarch.ra32/files/retroarch.cfg";
        String psp = DATA + "org.ppsspp.ppssppgold/files/PSP/SYSTEM/ppsspp.ini";
        String skip = "기기 등급 미지원 (tier=midrange)";
        assertEquals("rg405m", result.deviceId);
        // Outcomes come in install order, each with display name, package and target path. Written
        // ones also carry the file's length, and skipped ones carry the tier message.
        assertEquals(Arrays.asList(new WrittenOutcome((int) new File(ra).length(), "retroarch", "com.retroarch.ra32", ra),
                new WrittenOutcome((int) new File(psp).length(), "ppsspp", "org.ppsspp.ppssppgold", psp),
                new SkippedOutcome("dolphin", "org.dolphinemu.dolphinemu", DATA + "org.dolphinemu.dolphinemu/files/Config/Dolphin.ini", skip),
                new SkippedOutcome("eden", "dev.eden.eden_emulator", DATA + "dev.eden.eden_emulator/files/config/config.ini", skip)), result.items);
        assertTrue(read(ra).contains("video_scale = \"1\"") && read(ra).contains("system_directory = \"/s/bios\""));
        // Skipped emulators get no folder, and neither does the standard package id, which is not
        // installed; only the alternative ids that are installed receive files.
        assertFalse(new File(DATA + "org.dolphinemu.dolphinemu").exists() || new File(DATA + "com.retroarch").exists());
    }

    @Test
    public void otherAppsFilesFailWithoutShizukuPermission() throws Exception {
        AppDriver.device();
        AppDriver.installed("org.ppsspp.ppsspp");
        String psp = DATA + "org.ppsspp.ppsspp/files/PSP/SYSTEM/ppsspp.ini";
        // With Shizuku not enabled, writing into another app's folder fails, giving one failed
        // outcome with a message and no file.
        assertEquals(Arrays.asList(new FailedOutcome("ppsspp", "org.ppsspp.ppsspp", psp, "Shizuku 권한 필요 — 설정 화면에서 활성화하세요")), run().items);
        assertFalse(new File(psp).exists());
    }

    @Test
    public void placeholdersRenderInTwoPassesAndUnknownKeysStay() throws Exception {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("ROM_ROOT_PATH", "/r");
        // RENDER_SCALE maps to another placeholder, and the expected 3 shows it is resolved in a
        // second pass. NOT_HAS_GAMEPAD, absent from the map, is left exactly as written.
        map.put("RENDER_SCALE", "{{SCALE}}");
        map.put("SCALE", "3");
        assertEquals("[General]\nCurrentDirectory = /r/psp\n\n[Graphics]\nInternalResolution = 3\n\n[Control]\nShowTouchControls = {{NOT_HAS_GAMEPAD}}\n",
                TemplateRenderer.renderAsset(AppDriver.app(), "bootstrap/templates/ppsspp.ini", map));
    }
}
