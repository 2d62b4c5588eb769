/*
 * Creates the on-device Emulation directory tree: the root and its ROMS folder, then a folder for
 * each selected emulator with bios, config and saves subfolders, then one ROMS subfolder per
 * system name. Emulator folder names come from the package-to-folder map, where several packages
 * share one name and therefore one directory. Packages missing from the map fall back to the
 * package name itself. ensureDirectory does the per-folder work and only logs problems, so one
 * failed folder never stops the rest of the pass.
 */
package app.installer;

import android.util.Log;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class EmulationFolders {

    // package name -> folder name under /storage/emulated/0/Emulation
    public static final Object emulatorFolders = X1.x_2.c0(new W1.e_2[]{
        new W1.e_2("io.github.lime3ds.android", "Azahar"),
        new W1.e_2("io.github.azaharplus.android", "Azahar"),
        new W1.e_2("org.azahar_emu.azahar", "Azahar"),
        new W1.e_2("com.retroarch", "RetroArch"),
        new W1.e_2("com.retroarch.aarch64", "RetroArch"),
        new W1.e_2("com.retroarch.ra32", "RetroArch"),
        new W1.e_2("org.dolphinemu.dolphinemu", "Dolphin"),
        new W1.e_2("org.ppsspp.ppsspp", "PPSSPP"),
        new W1.e_2("org.ppsspp.ppssppgold", "PPSSPP"),
        new W1.e_2("xyz.aethersx2.android", "AetherSX2"),
        new W1.e_2("xyz.aethersx2.cturnip", "AetherSX2"),
        new W1.e_2("com.github.stenzek.duckstation", "DuckStation"),
        new W1.e_2("com.flycast.emulator", "Flycast"),
        new W1.e_2("com.reicast.emulator", "Flycast"),
        new W1.e_2("info.cemu.cemu", "Cemu"),
        new W1.e_2("org.vita3k.emulator", "Vita3K"),
        new W1.e_2("me.magnum.melonds", "melonDS"),
        new W1.e_2("dev.eden.eden_emulator", "Eden"),
        new W1.e_2("aenu.aps3e", "aPS3e"),
        new W1.e_2("aenu.aps3e.premium", "aPS3e"),
        new W1.e_2("net.rpcsx", "RPCSX"),
        new W1.e_2("org.mupen64plusae.v3.fzurita.pro", "Mupen64Plus"),
        new W1.e_2("org.devmiyax.yabasanshioro2.pro", "YabaSanshiro"),
        new W1.e_2("com.xproger.yabasanshiro", "YabaSanshiro"),
        new W1.e_2("it.dbtecno.pizzaboygbapro", "PizzaBoy"),
        new W1.e_2("it.dbtecno.pizzaboypro", "PizzaBoy"),
        new W1.e_2("com.seleuco.mame4d2024", "MAME"),
        new W1.e_2("com.seleuco.mame4droid", "MAME"),
        new W1.e_2("com.dsemu.drastic", "DraStic"),
        new W1.e_2("org.scummvm.scummvm", "ScummVM"),
        new W1.e_2("com.winlator", "Winlator")
    });

    /**
     * Only selectedPackages is null-checked; systems is iterated and sized without a check.
     * Calling this again is harmless because existing directories are skipped.
     */
    public static void ensureFolders(Set selectedPackages, Set systems) {
        Intrinsics.checkNotNullParameter(selectedPackages, "selectedPackages");

        // The root and ROMS use plain mkdirs with the result ignored, unlike the later folders,
        // which go through ensureDirectory's logging.
        new File("/storage/emulated/0/Emulation").mkdirs();
        File romsDir = new File("/storage/emulated/0/Emulation/ROMS");
        romsDir.mkdirs();

        Iterator it = selectedPackages.iterator();
        while (it.hasNext()) {
            String pkg = (String) it.next();
            Intrinsics.checkNotNullParameter(pkg, "pkg");
            // For example com.retroarch.aarch64 resolves to RetroArch, giving
            // /storage/emulated/0/Emulation/RetroArch, while an unmapped package such as a.b gives
            // /storage/emulated/0/Emulation/a.b.
            String emuFolder = (String) ((Map) emulatorFolders).get(pkg);
            if (emuFolder == null) {
                emuFolder = pkg;
            }
            File emuDir = new File("/storage/emulated/0/Emulation/" + emuFolder);
            ensureDirectory(emuDir);
            ensureDirectory(new File(emuDir, "bios"));
            ensureDirectory(new File(emuDir, "config"));
            ensureDirectory(new File(emuDir, "saves"));
        }

        Iterator it2 = systems.iterator();
        while (it2.hasNext()) {
            // The ROMS prefix and each system name go through A.k_2.x, and the resulting path is
            // created like the per-emulator folders.
            String path = A.k_2.x("/storage/emulated/0/Emulation/ROMS/", (String) it2.next());
            ensureDirectory(new File(path));
        }

        // The counts are the sizes of the input sets, not the number of folders actually created.
        Log.i("EmulationLayout", "ensureFolders 완료 — emu=" + selectedPackages.size() + ", sys=" + systems.size());
    }

    public static void ensureDirectory(File dir) {
        try {
            // Existing directories are skipped. mkdirs also creates missing parents, and a false
            // return is logged rather than thrown.
            if (!dir.exists() && !dir.mkdirs()) {
                Log.w("EmulationLayout", "mkdir 실패: " + dir.getAbsolutePath());
            }
        } catch (Exception e) {
            Log.w("EmulationLayout", "mkdir 예외: " + dir.getAbsolutePath() + ": " + e.getMessage());
        }
    }
}
