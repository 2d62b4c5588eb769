/*
 * Holds a fixed catalogue of per-emulator setup instructions and returns the entries for a chosen
 * set of packages, with paths adjusted to the configured emulation folder. guidesFor filters the
 * catalogue by package name and keeps catalogue order. When the configured folder differs from the
 * default root, it passes each step string through a rewrite with the default and configured
 * roots. The shared catalogue entries are never modified, because adjusted guides are built as new
 * EmuGuide instances. Packages without a catalogue entry simply produce nothing.
 */
package app.installer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.emulation.EmulationConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class EmulatorGuides {

    /**
     * Catalogue order here is the order guidesFor returns, and each package appears once, so a
     * guide never repeats in a result. Single-step entries are built with a.a_2.s0 from one string
     * instead of X1.m_2.N0 over an array. Most steps embed the full default root, but a few write
     * shortened /Emulation/... paths instead.
     */
    public static final List guides = X1.m_2.N0(new EmuGuide[]{
        new EmuGuide("com.flycast.emulator", "Flycast", X1.m_2.N0(new String[]{"Settings → General → Content Location", "기존 항목 모두 제거 → 다음 폴더 추가:", "  /storage/emulated/0/Emulation/ROMS/dreamcast", "  /storage/emulated/0/Emulation/ROMS/naomi", "  /storage/emulated/0/Emulation/ROMS/atomiswave", "Settings → BIOS → BIOS Path: /storage/emulated/0/Emulation/Flycast/bios/", "팁: 'Use SAF File Picker' 끄면 일반 경로로 입력 가능"})),
        new EmuGuide("org.ppsspp.ppsspp", "PPSSPP", X1.m_2.N0(new String[]{"앱 첫 실행 시 'Browse' → /storage/emulated/0/Emulation/ROMS/psp 선택", "Settings → System → Memory Stick → /storage/emulated/0/Emulation/PPSSPP/"})),
        new EmuGuide("org.vita3k.emulator", "Vita3K", X1.m_2.N0(new String[]{"앱 첫 실행 → Configuration → Emulator", "Pref Path: /storage/emulated/0/Emulation/Vita3K/", "Content (게임 설치): /storage/emulated/0/Emulation/ROMS/psvita"})),
        new EmuGuide("xyz.aethersx2.cturnip", "NetherSX2 (PS2)", X1.m_2.N0(new String[]{"Settings → BIOS → BIOS Directory: /storage/emulated/0/Emulation/AetherSX2/bios", "Game List → Add → /storage/emulated/0/Emulation/ROMS/ps2", "Memory Cards: /storage/emulated/0/Emulation/AetherSX2/memcards"})),
        new EmuGuide("xyz.aethersx2.android", "AetherSX2 (PS2)", X1.m_2.N0(new String[]{"Settings → BIOS → BIOS Directory: /storage/emulated/0/Emulation/AetherSX2/bios", "Game List → Add → /storage/emulated/0/Emulation/ROMS/ps2"})),
        new EmuGuide("com.github.stenzek.duckstation", "DuckStation", X1.m_2.N0(new String[]{"Settings → BIOS → BIOS Directory: /storage/emulated/0/Emulation/DuckStation/bios", "Game List → Add → /storage/emulated/0/Emulation/ROMS/psx"})),
        new EmuGuide("org.dolphinemu.dolphinemu", "Dolphin (GC/Wii)", X1.m_2.N0(new String[]{"Settings → Paths → Add → /storage/emulated/0/Emulation/ROMS/gc", "Settings → Paths → Add → /storage/emulated/0/Emulation/ROMS/wii", "User Folder: /storage/emulated/0/Emulation/Dolphin/"})),
        new EmuGuide("dev.eden.eden_emulator", "Eden Nightly (Switch)", X1.m_2.N0(new String[]{"첫 실행 시 'Add Games' → /storage/emulated/0/Emulation/ROMS/switch 선택", "키 파일(prod.keys, title.keys): /storage/emulated/0/Emulation/Eden/keys/ 에 배치"})),
        new EmuGuide("io.github.lime3ds.android", "Lime3DS (3DS)", X1.m_2.N0(new String[]{"[ROM 폴더] 메인 화면 'Add Games Directory' → /storage/emulated/0/Emulation/ROMS/3ds 선택", "[Config 경로] Settings → System → User Directory → /storage/emulated/0/Emulation/Azahar 선택", "[시스템 파일] aes_keys.txt 등은 /Emulation/Azahar/sysdata/ 에 자동 배치됨 (admin)", "팁: User Directory 변경하면 sysdata/save/dump 모두 새 위치로"})),
        new EmuGuide("io.github.azaharplus.android", "AzaharPlus (3DS)", X1.m_2.N0(new String[]{"[ROM 폴더] 메인 화면 'Add Games Directory' → /storage/emulated/0/Emulation/ROMS/3ds 선택", "[Config 경로] Settings → System → User Directory → /storage/emulated/0/Emulation/Azahar 선택", "AzaharPlus 는 시스템 파일 없이도 부팅 가능 (HLE 모드 기본)", "팁: User Directory 와 ROM Directory 는 별개 — 둘 다 설정해야 함"})),
        new EmuGuide("org.azahar_emu.azahar", "Azahar (3DS)", X1.m_2.N0(new String[]{"[ROM 폴더] 메인 화면 'Add Games Directory' → /storage/emulated/0/Emulation/ROMS/3ds 선택", "[Config 경로] Settings → System → User Directory → /storage/emulated/0/Emulation/Azahar 선택", "[시스템 파일] aes_keys.txt + shared_font.bin 등: /Emulation/Azahar/sysdata/ (admin 자동배치)", "팁: User Directory 변경 후 앱 재시작 필요할 수 있음"})),
        new EmuGuide("net.rpcsx", "RPCSX (PS3)", X1.m_2.N0(new String[]{"Settings → File System Mappings → /dev_flash → /Emulation/RPCSX/dev_flash/", "Game Library → Add → /storage/emulated/0/Emulation/ROMS/ps3"})),
        new EmuGuide("info.cemu.cemu", "Cemu (Wii U)", X1.m_2.N0(new String[]{"Settings → MLC Path: /storage/emulated/0/Emulation/Cemu/mlc01/", "Game Path: /storage/emulated/0/Emulation/ROMS/wiiu", "Keys: /storage/emulated/0/Emulation/Cemu/keys/keys.txt"})),
        new EmuGuide("com.retroarch", "RetroArch", X1.m_2.N0(new String[]{"Settings → Directory → System/BIOS: /storage/emulated/0/Emulation/RetroArch/system/", "Settings → Directory → File Browser: /storage/emulated/0/Emulation/ROMS/", "BIOS 는 admin 자동설정으로 분산배치됨 (RA system + 각 코어 conf)"})),
        new EmuGuide("com.retroarch.aarch64", "RetroArch64", X1.m_2.N0(new String[]{"Settings → Directory → System/BIOS: /storage/emulated/0/Emulation/RetroArch/system/", "Settings → Directory → File Browser: /storage/emulated/0/Emulation/ROMS/"})),
        new EmuGuide("com.seleuco.mame4d2024", "MAME4droid 2024", X1.m_2.N0(new String[]{"Settings → General → ROMs Path: /storage/emulated/0/Emulation/ROMS/arcade", "Settings → General → BIOS: /storage/emulated/0/Emulation/MAME/bios/"})),
        new EmuGuide("com.seleuco.mame4droid", "MAME4droid", a.a_2.s0("Settings → ROMs Path: /storage/emulated/0/Emulation/ROMS/mame")),
        new EmuGuide("com.winlator", "Winlator", X1.m_2.N0(new String[]{"Containers → Storage: /storage/emulated/0/Emulation/Winlator/", "Windows 게임은 /storage/emulated/0/Emulation/ROMS/windows 폴더에 두고 컨테이너에 마운트"})),
        new EmuGuide("me.magnum.melonds", "melonDS", X1.m_2.N0(new String[]{"Settings → ROM Directory → /storage/emulated/0/Emulation/ROMS/nds", "Settings → BIOS → DS BIOS/Firmware: /storage/emulated/0/Emulation/melonDS/bios/"})),
        new EmuGuide("org.scummvm.scummvm", "ScummVM", a.a_2.s0("Add Game → /storage/emulated/0/Emulation/ROMS/scummvm/<gameid>/")),
        new EmuGuide("org.mupen64plusae.v3.fzurita.pro", "Mupen64Plus FZ", a.a_2.s0("Settings → ROM Browser → /storage/emulated/0/Emulation/ROMS/n64")),
        new EmuGuide("org.devmiyax.yabasanshioro2.pro", "YabaSanshiro2 (Saturn)", X1.m_2.N0(new String[]{"Settings → ROM Folder → /storage/emulated/0/Emulation/ROMS/saturn", "BIOS: /storage/emulated/0/Emulation/YabaSanshiro/bios/"})),
        new EmuGuide("com.fastemulator.gba", "Pizza Boy GBA Pro", a.a_2.s0("Settings → ROMs Folder → /storage/emulated/0/Emulation/ROMS/gba")),
        new EmuGuide("com.fastemulator.gbc", "Pizza Boy GBC Pro", a.a_2.s0("Settings → ROMs Folder → /storage/emulated/0/Emulation/ROMS/gbc")),
        new EmuGuide("com.dsemu.drastic", "DraStic", a.a_2.s0("ROM 디렉토리: /storage/emulated/0/Emulation/ROMS/nds (SAF 권한 grant 필요)"))
    });

    /**
     * The result follows catalogue order, not the order of packages. Duplicate input names have no
     * effect because the input is gathered into a set first.
     */
    public static ArrayList guidesFor(Iterable packages) {
        Intrinsics.checkNotNullParameter(packages, "packages");
        Set selected = X1.l_2.o1(packages);
        // An empty EmulationConfig.emulationDir falls back to the default root. The chosen path
        // then goes through s2.g_2.X with '/', and that result is what the loop compares against
        // the default.
        String emulation = s2.g_2.X(EmulationConfig.emulationDir.length() == 0 ? "/storage/emulated/0/Emulation" : EmulationConfig.emulationDir, '/');

        Iterable iterable = guides;
        ArrayList filtered = new ArrayList();
        for (Object element : iterable) {
            // Filtering walks the catalogue rather than the input, which fixes the output order
            // and drops unknown packages without error.
            if (selected.contains(((EmuGuide) element).packageName)) {
                filtered.add(element);
            }
        }

        // The int from X1.n_2.R0 only sets the initial capacity. The list still starts empty and
        // gets exactly one guide per filtered entry.
        ArrayList result = new ArrayList(X1.n_2.R0(filtered, 10));
        for (EmuGuide guide : (List<EmuGuide>) filtered) {
            // rewrite default paths when a custom emulation folder is configured
            if (!Intrinsics.areEqual(emulation, "/storage/emulated/0/Emulation")) {
                Iterable steps = guide.steps;
                // The mapped steps go into a new list, so the catalogue entry keeps its original
                // step list.
                List mappedSteps = new ArrayList(X1.n_2.R0(steps, 10));
                // The cast relies on every step being a String, which holds for every catalogue
                // entry above.
                for (String step : (Iterable<String>) steps) {
                    // Each step is passed through s2.n_2.v with the default root and the
                    // configured root, one call per step, preserving step order.
                    mappedSteps.add(s2.n_2.v(step, "/storage/emulated/0/Emulation", emulation));
                }
                // A fresh EmuGuide carries over the package and display name, so the static
                // catalogue objects shared by all callers stay unchanged.
                guide = new EmuGuide(guide.packageName, guide.displayName, mappedSteps);
            }
            result.add(guide);
        }
        // Always returns a list, empty when no selected package has a catalogue entry.
        return result;
    }
}
