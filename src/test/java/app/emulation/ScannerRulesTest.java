/*
 * Calls DeviceScanner.Scan's static helpers directly on files seeded through AppDriver, with no
 * wizard involved, to pin down each scanner rule. The ROM test checks folder-name aliases,
 * extension filtering, the depth limit and that the folder with the most ROMs wins for a system.
 * The core test covers the cfg-given core folder and the fixed fallback. The BIOS test covers the
 * places searched and their depth, and the SD-card test covers which volume names count as cards.
 */
package app.emulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import json.JsonArray;
import json.JsonObject;

import kotlin.Triple;

import launcher.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scanner's rules for ROM folders and counts, RetroArch cores, BIOS files and SD-card folder names. */
@RunWith(RobolectricTestRunner.class)
public class ScannerRulesTest {
    /**
     * Storage root with a trailing slash, matching the slash-terminated folders the scanner
     * reports.
     */
    private static final String S = AppDriver.STORAGE + "/";
    /**
     * Two names the scanner accepts and two it rejects: the lower-case volume id and self.
     */
    private static final String[] CARDS = {"/storage/1A2B-3C4D", "/storage/sdcard1", "/storage/1a2b-3c4d", "/storage/self"};

    @After
    public void removeCards() {
        // The card folders are created empty, so a plain delete removes them.
        for (String c : CARDS) new File(c).delete();
    }

    @Test
    public void romFoldersMatchByAliasCountTheSystemsExtensionsThreeLevelsDeepAndTheFullestWins() {
        AppDriver.device();
        // A folder name with spaces and an underscore still maps to gbc; the txt file beside it is
        // not counted.
        AppDriver.file("Emulation/ROMS/Game Boy_Color/a.gbc", "x");
        AppDriver.file("Emulation/ROMS/Game Boy_Color/notes.txt", "x");
        AppDriver.file("Emulation/ROMS/snes/x.sfc", "x");
        // ROMs/SNES holds two countable ROMs (a.smc and b/c/d.sfc), one more than
        // Emulation/ROMS/snes, so it is the snes folder reported.
        AppDriver.file("ROMs/SNES/a.smc", "x");
        AppDriver.file("ROMs/SNES/b/c/d.sfc", "x");
        // One level deeper than d.sfc, past the depth limit, so it is left out of the list.
        AppDriver.file("ROMs/SNES/b/c/e/too-deep.sfc", "x");
        // A folder with no matching extension, a hidden folder and an unknown folder name all
        // produce no entry.
        AppDriver.file("Emulation/ROMS/n64/readme.txt", "x");
        AppDriver.file("Emulation/ROMS/.psx/a.chd", "x");
        AppDriver.file("Emulation/ROMS/stuff/a.sfc", "x");
        java.util.TreeSet<String> found = new java.util.TreeSet<>();
        for (Triple<String, String, java.util.List<String>> t : DeviceScanner.Scan.findRomDirectories(new JsonArray())) {
            // TreeSets make the comparison independent of scan order and file listing order.
            found.add(t.getFirst() + "=" + t.getSecond() + ":" + new java.util.TreeSet<>(t.getThird()));
        }
        assertEquals("[gbc=" + S + "Emulation/ROMS/Game Boy_Color/:[a.gbc], snes=" + S + "ROMs/SNES/:[a.smc, b/c/d.sfc]]", found.toString());
    }

    @Test
    public void retroArchCoresComeFromTheConfiguredFolderElseTheFixedOne() {
        AppDriver.device();
        // With no core app among the installed apps, the result holds only installed=false.
        assertEquals("{\"installed\":false}", DeviceScanner.Scan.scanRetroArch(new ArrayList<>()).toString());
        ArrayList<AppInfo> apps = new ArrayList<>(Arrays.asList(new AppInfo("com.retroarch.aarch64", "RetroArch", "/data/app/ra.apk", false)));
        String cfg = S + "Android/data/com.retroarch.aarch64/files/retroarch.cfg";
        // The CRLF line ending and the unquoted value must both parse; the trailing slash is added
        // to core_dir.
        AppDriver.file(cfg, "system_directory = \"/storage/emulated/0/bios\"\r\nlibretro_directory = /storage/emulated/0/cores64\n");
        AppDriver.file("cores64/mgba_libretro_android.so", "x");
        // Only *_libretro_android.so files are listed as cores.
        AppDriver.file("cores64/readme.txt", "x");
        AppDriver.file("RetroArch/cores/snes9x_libretro_android.so", "x");
        JsonObject ra = DeviceScanner.Scan.scanRetroArch(apps);
        assertEquals("com.retroarch.aarch64", ra.optString("package"));
        assertEquals(S + "cores64/", ra.optString("core_dir"));
        assertEquals("[\"mgba_libretro_android.so\"]", ra.optJSONArray("cores").toString());
        assertEquals(S + "bios", ra.optString("system_dir"));
        assertTrue(ra.optBoolean("cfg_found"));
        // Rewriting the cfg without a core folder makes the scan fall back to the fixed
        // RetroArch/cores folder; cfg_file is still reported, but cfg_found is false.
        AppDriver.file(cfg, "video_driver = \"gl\"\n");
        ra = DeviceScanner.Scan.scanRetroArch(apps);
        assertEquals(S + "RetroArch/cores/", ra.optString("core_dir"));
        assertEquals(cfg, ra.optString("cfg_file"));
        assertFalse(ra.optBoolean("cfg_found"));
    }

    @Test
    public void biosFilesAreFoundInTheSystemFolderNextToRomsAndThreeLevelsUnderEmulation() throws Exception {
        AppDriver.device();
        AppDriver.file("bios/scph1001.bin", "x");
        AppDriver.file("Games/neogeo/neogeo.zip", "x");
        // Found two folders under Emulation and reported in lower case as bios7.bin; bios9.bin,
        // one level deeper, is not.
        AppDriver.file("Emulation/a/b/Bios7.BIN", "x");
        AppDriver.file("Emulation/a/b/c/bios9.bin", "x");
        ArrayList<Triple<String, String, java.util.List<String>>> roms = new ArrayList<>();
        // The ROM list tells the scan to look beside the neogeo folder, which is how neogeo.zip is
        // found.
        roms.add(new Triple<>("neogeo", S + "Games/neogeo/", new ArrayList<>()));
        JsonObject bios = DeviceScanner.Scan.findBiosFiles(new JsonObject("{\"system_dir\":\"" + S + "bios\"}"), roms);
        assertTrue(bios.optBoolean("scph1001.bin") && bios.optBoolean("neogeo.zip") && bios.optBoolean("bios7.bin"));
        assertFalse(bios.optBoolean("bios9.bin") || bios.optBoolean("scph5501.bin"));
    }

    @Test
    public void sdCardsAreUpperCaseVolumeIdsOrKnownNames() {
        // mkdirs creates the absolute card folders, which the After method removes again.
        for (String c : CARDS) new File(c).mkdirs();
        JsonArray cards = DeviceScanner.Scan.findSdCards();
        String paths = "";
        for (int i = 0; i < cards.length(); i++) paths += cards.optJSONObject(i).optString("path") + ";";
        assertTrue(paths, paths.contains("/storage/1A2B-3C4D;") && paths.contains("/storage/sdcard1;"));
        // Exactly two cards: the upper-case volume id and sdcard1.
        assertEquals(paths, 2, cards.length());
    }
}
