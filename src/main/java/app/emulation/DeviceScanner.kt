/*
 * Scans an Android device for its emulation setup: installed emulator and frontend apps, a
 * RetroArch install with its config and core files, SD card volumes, ROM folders and BIOS files.
 * It merges these into per-system lists of emulator choices. Static catalogs in the class and its
 * companion map folder names, file extensions, core file names and package names onto system keys,
 * and those keys link every step. scanDevice runs the full sequence and reports progress through
 * SettingsUpdater, while collectRomAndBiosJson reruns only the ROM and BIOS part and returns JSON
 * text. Both pass scanRetroArch's result to EmulationConfig.loadConfig before searching for ROM
 * folders, because the folder and BIOS searches read EmulationConfig.emulationDir. Found folders
 * travel as (system key, path ending in "/", file list) triples into the BIOS search and the
 * option builder.
 */
package app.emulation

import app.setup.SettingsUpdater
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.util.Log
import files.ResultUtils
import json.JsonArray
import json.JsonObject
import java.io.File
import java.util.regex.Pattern

/**
 * Holds the instance-level catalogs (system display labels, RetroArch core file name to systems,
 * standalone package to systems) and the entry points that need a Context for the package manager.
 * Their keys are the same system keys used by the companion's alias, extension and recommendation
 * tables. A key missing from systemLabels is shown as the raw key. Each map is built again for
 * every instance.
 */
class DeviceScanner(val context: Context) {

    // 시스템 키 → 표시 이름
    val systemLabels: Map<String, String> = mapOf(
        "arcade" to "Arcade (MAME/FBNeo)",
        "fbneo" to "FinalBurn Neo",
        "mame" to "MAME",
        "neogeo" to "Neo Geo AES/MVS",
        "cps1" to "CP System",
        "cps2" to "CP System II",
        "cps3" to "CP System III",
        "atomiswave" to "Sega Atomiswave",
        "naomi" to "Sega Naomi",
        "naomi2" to "Sega Naomi 2",
        "neogeocd" to "Neo Geo CD",
        "nes" to "Nintendo Entertainment System",
        "famicom" to "Nintendo Famicom",
        "fds" to "Famicom Disk System",
        "snes" to "Super Nintendo",
        "n64" to "Nintendo 64",
        "gc" to "Nintendo GameCube",
        "wii" to "Nintendo Wii",
        "nds" to "Nintendo DS",
        "3ds" to "Nintendo 3DS",
        "switch" to "Nintendo Switch",
        "gb" to "Nintendo Game Boy",
        "gbc" to "Nintendo Game Boy Color",
        "gba" to "Nintendo Game Boy Advance",
        "virtualboy" to "Nintendo Virtual Boy",
        "megadrive" to "Sega Mega Drive",
        "genesis" to "Sega Genesis",
        "segacd" to "Sega CD",
        "sega32x" to "Sega 32X",
        "mastersystem" to "Sega Master System",
        "gamegear" to "Sega Game Gear",
        "sg-1000" to "Sega SG-1000",
        "saturn" to "Sega Saturn",
        "dreamcast" to "Sega Dreamcast",
        "psx" to "Sony PlayStation",
        "ps2" to "Sony PlayStation 2",
        "psp" to "Sony PlayStation Portable",
        "pcengine" to "PC Engine",
        "tg16" to "TurboGrafx-16",
        "tg-cd" to "TurboGrafx-CD",
        "pce-cd" to "PC Engine CD",
        "ngp" to "Neo Geo Pocket",
        "ngpc" to "Neo Geo Pocket Color",
        "wonderswan" to "WonderSwan",
        "wonderswancolor" to "WonderSwan Color",
        "atari2600" to "Atari 2600",
        "atari5200" to "Atari 5200",
        "atari7800" to "Atari 7800",
        "atarilynx" to "Atari Lynx",
        "jaguar" to "Atari Jaguar",
        "c64" to "Commodore 64",
        "zxspectrum" to "ZX Spectrum",
        "dos" to "DOS",
        "windows" to "Windows",
        "pc" to "PC",
        "ports" to "Ports",
        "scummvm" to "ScummVM",
        "3do" to "3DO",
        "cdimono1" to "Philips CD-i",
        "pc98" to "NEC PC-98",
        "x68000" to "Sharp X68000",
        "psvita" to "Sony PlayStation Vita",
        "ps3" to "Sony PlayStation 3",
        "wiiu" to "Nintendo Wii U",
        "xbox360" to "Microsoft Xbox 360",
        "xbox" to "Microsoft Xbox",
        "j2me" to "J2ME / Mobile",
        "openbor" to "OpenBOR",
        "pico8" to "PICO-8",
        "vpinball" to "Visual Pinball",
        "atari800" to "Atari 800",
        "colecovision" to "ColecoVision",
        "msx" to "MSX",
        "msx2" to "MSX2",
        "symbian" to "Symbian",
        "ngage" to "Nokia N-Gage",
        "doom" to "DOOM",
        "x1" to "Sharp X1",
        "flash" to "Adobe Flash",
        "snesna" to "Super Nintendo (USA)",
        "sufami" to "SuFami Turbo",
    )

    // RetroArch 코어 파일명 → 코어 정보
    val coresByName: Map<String, EmuCoreInfo> = mapOf(
        // ── 아케이드 ───────────────────────────────────────────────────────
        "fbneo_libretro_android.so" to EmuCoreInfo("FBNeo (current)", listOf("arcade", "fbneo", "neogeo", "cps1", "cps2", "cps3")),
        "fbalpha2012_libretro_android.so" to EmuCoreInfo("FB Alpha 2012", listOf("arcade", "fbneo")),
        "fbalpha2012_cps1_libretro_android.so" to EmuCoreInfo("FB Alpha 2012 (CPS1)", listOf("arcade", "cps1")),
        "fbalpha2012_cps2_libretro_android.so" to EmuCoreInfo("FB Alpha 2012 (CPS2)", listOf("arcade", "cps2")),
        "fbalpha2012_cps3_libretro_android.so" to EmuCoreInfo("FB Alpha 2012 (CPS3)", listOf("arcade", "cps3")),
        "fbalpha2012_neogeo_libretro_android.so" to EmuCoreInfo("FB Alpha 2012 (Neo Geo)", listOf("neogeo")),

        // ── MAME 계열 ──────────────────────────────────────────────────────
        "mame_libretro_android.so" to EmuCoreInfo("MAME (current)", listOf("arcade", "mame")),
        "mame2003_libretro_android.so" to EmuCoreInfo("MAME 2003 (set 0.78)", listOf("arcade", "mame")),
        "mame2003_plus_libretro_android.so" to EmuCoreInfo("MAME 2003-Plus (set 0.78)", listOf("arcade", "mame")),
        "mame2010_libretro_android.so" to EmuCoreInfo("MAME 2010 (set 0.139)", listOf("arcade", "mame")),
        "mame2015_libretro_android.so" to EmuCoreInfo("MAME 2015 (set 0.160)", listOf("arcade", "mame")),
        "mame2016_libretro_android.so" to EmuCoreInfo("MAME 2016 (set 0.174)", listOf("arcade", "mame")),
        "mame4all_libretro_android.so" to EmuCoreInfo("MAME4ALL (set 0.37b5)", listOf("arcade", "mame")),

        // ── CD 계열 ────────────────────────────────────────────────────────
        "same_cdi_libretro_android.so" to EmuCoreInfo("SAME CDI", listOf("cdimono1")),
        "neocd_libretro_android.so" to EmuCoreInfo("NeoCD (Neo Geo CD)", listOf("neogeocd")),

        // ── SNES ──────────────────────────────────────────────────────────
        "snes9x_libretro_android.so" to EmuCoreInfo("Snes9x", listOf("snes", "snesna", "sufami")),
        "bsnes_libretro_android.so" to EmuCoreInfo("bsnes", listOf("snes", "snesna")),

        // ── 메가드라이브 / 세가 계열 ───────────────────────────────────────
        "genesis_plus_gx_libretro_android.so" to EmuCoreInfo("Genesis Plus GX", listOf("megadrive", "genesis", "segacd", "gamegear", "mastersystem", "sg-1000")),
        "picodrive_libretro_android.so" to EmuCoreInfo("PicoDrive", listOf("megadrive", "genesis", "segacd", "sega32x")),

        // ── NES ───────────────────────────────────────────────────────────
        "nestopia_libretro_android.so" to EmuCoreInfo("Nestopia", listOf("nes", "famicom", "fds")),
        "fceumm_libretro_android.so" to EmuCoreInfo("FCEUmm", listOf("nes", "famicom", "fds")),
        "mesen_libretro_android.so" to EmuCoreInfo("Mesen", listOf("nes", "famicom", "fds")),

        // ── GBA / GB / GBC ─────────────────────────────────────────────────
        "mgba_libretro_android.so" to EmuCoreInfo("mGBA", listOf("gba", "gb", "gbc")),
        "gambatte_libretro_android.so" to EmuCoreInfo("Gambatte", listOf("gb", "gbc")),

        // ── N64 ────────────────────────────────────────────────────────────
        "mupen64plus_next_libretro_android.so" to EmuCoreInfo("Mupen64Plus-Next", listOf("n64")),
        "parallel_n64_libretro_android.so" to EmuCoreInfo("ParaLLEl N64", listOf("n64")),

        // ── PS1 ────────────────────────────────────────────────────────────
        "duckstation_libretro_android.so" to EmuCoreInfo("DuckStation (RA)", listOf("psx")),
        "pcsx_rearmed_libretro_android.so" to EmuCoreInfo("PCSX-ReARMed", listOf("psx")),
        "beetle_psx_libretro_android.so" to EmuCoreInfo("Beetle PSX", listOf("psx")),

        // ── PSP ────────────────────────────────────────────────────────────
        "ppsspp_libretro_android.so" to EmuCoreInfo("PPSSPP (RA)", listOf("psp")),

        // ── 드림캐스트 / 기타 ──────────────────────────────────────────────
        "flycast_libretro_android.so" to EmuCoreInfo("Flycast (RA)", listOf("dreamcast", "atomiswave", "naomi", "naomi2")),

        // ── Wii / GC ────────────────────────────────────────────────────────
        "dolphin_libretro_android.so" to EmuCoreInfo("Dolphin (RA)", listOf("gc", "wii")),

        // ── NDS ────────────────────────────────────────────────────────────
        "melonDS_libretro_android.so" to EmuCoreInfo("melonDS", listOf("nds")),
        "desmume_libretro_android.so" to EmuCoreInfo("DeSmuME", listOf("nds")),

        // ── 3DS ────────────────────────────────────────────────────────────
        "citra_libretro_android.so" to EmuCoreInfo("Citra (RA)", listOf("3ds")),

        // ── PS2 (RetroArch PCSX2 코어) ──────────────────────────────────────
        "pcsx2_libretro_android.so" to EmuCoreInfo("PCSX2 (RA)", listOf("ps2")),

        // ── Switch ─────────────────────────────────────────────────────────
        "yuzu_libretro_android.so" to EmuCoreInfo("Yuzu (RA)", listOf("switch")),

        // ── PC Engine ───────────────────────────────────────────────────────
        "mednafen_pce_fast_libretro_android.so" to EmuCoreInfo("Mednafen PCE", listOf("pcengine", "tg16", "tg-cd", "pce-cd")),

        // ── Neo Geo Pocket ──────────────────────────────────────────────────
        "mednafen_ngp_libretro_android.so" to EmuCoreInfo("Mednafen NGP", listOf("ngp", "ngpc")),

        // ── WonderSwan ──────────────────────────────────────────────────────
        "mednafen_wswan_libretro_android.so" to EmuCoreInfo("Mednafen WS", listOf("wonderswan", "wonderswancolor")),

        // ── Atari Lynx ──────────────────────────────────────────────────────
        "mednafen_lynx_libretro_android.so" to EmuCoreInfo("Mednafen Lynx", listOf("atarilynx")),

        // ── Virtual Boy ─────────────────────────────────────────────────────
        "mednafen_vb_libretro_android.so" to EmuCoreInfo("Mednafen VB", listOf("virtualboy")),

        // ── Atari 2600 ──────────────────────────────────────────────────────
        "stella_libretro_android.so" to EmuCoreInfo("Stella", listOf("atari2600")),

        // ── Atari 5200 / 800 ────────────────────────────────────────────────
        "atari800_libretro_android.so" to EmuCoreInfo("Atari800", listOf("atari5200", "atari800")),

        // ── Atari 7800 ──────────────────────────────────────────────────────
        "prosystem_libretro_android.so" to EmuCoreInfo("ProSystem", listOf("atari7800")),

        // ── 유틸 코어 ──────────────────────────────────────────────────────
        "dosbox_pure_libretro_android.so" to EmuCoreInfo("DOSBox-Pure", listOf("dos")),
        "scummvm_libretro_android.so" to EmuCoreInfo("ScummVM", listOf("scummvm")),
        "vice_x64_libretro_android.so" to EmuCoreInfo("VICE", listOf("c64")),
        "fuse_libretro_android.so" to EmuCoreInfo("Fuse", listOf("zxspectrum")),
        "same_cdi_libretro_android.so" to EmuCoreInfo("SAME CDi", listOf("cdimono1")),
        "opera_libretro_android.so" to EmuCoreInfo("Opera", listOf("3do")),
        "oberon_libretro_android.so" to EmuCoreInfo("Oberon", listOf("jaguar", "jaguarcd")),
        "yabasanshiro_libretro_android.so" to EmuCoreInfo("YabaSanshiro (RA)", listOf("saturn")),
        "np2kai_libretro_android.so" to EmuCoreInfo("NP2kai", listOf("pc98")),
        "px68k_libretro_android.so" to EmuCoreInfo("PX68k", listOf("x68000")),
    )

    // 단독 에뮬레이터 패키지 → 에뮬레이터 정보
    val emulatorsByPackage: Map<String, EmuCoreInfo> = mapOf(
        // ── PS1 ────────────────────────────────────────────────────────────
        "com.github.stenzek.duckstation" to EmuCoreInfo("DuckStation", listOf("psx")),
        "com.epsxe.ePSXe" to EmuCoreInfo("ePSXe", listOf("psx")),
        "com.emulator.fpse" to EmuCoreInfo("FPse", listOf("psx")),
        "com.emulator.fpse64" to EmuCoreInfo("FPse64", listOf("psx")),
        // ── PS2 ────────────────────────────────────────────────────────────
        "xyz.aethersx2.android" to EmuCoreInfo("PS2 Mobile", listOf("ps2")),
        "xyz.aethersx2.cturnip" to EmuCoreInfo("PS2 Mobile Turnip", listOf("ps2")),
        "com.damonps2.android" to EmuCoreInfo("DamonPS2", listOf("ps2")),
        "com.virtualapplications.play" to EmuCoreInfo("Play!", listOf("ps2")),
        // ── PSP ────────────────────────────────────────────────────────────
        "org.ppsspp.ppsspp" to EmuCoreInfo("PPSSPP", listOf("psp")),
        "org.ppsspp.ppssppgold" to EmuCoreInfo("PPSSPP Gold", listOf("psp")),
        // ── Vita ───────────────────────────────────────────────────────────
        "org.vita3k.emulator" to EmuCoreInfo("Vita3K", listOf("psvita")),
        // ── GC / Wii ───────────────────────────────────────────────────────
        "org.dolphinemu.dolphinemu" to EmuCoreInfo("Dolphin", listOf("gc", "wii")),
        // ── 3DS ────────────────────────────────────────────────────────────
        "org.citra.emu" to EmuCoreInfo("Citra", listOf("3ds")),
        "org.citra.citra_emu" to EmuCoreInfo("Citra MMJ", listOf("3ds")),
        // ── Switch ─────────────────────────────────────────────────────────
        "org.yuzu.yuzu_emu" to EmuCoreInfo("Yuzu", listOf("switch")),
        "org.sudachi.sudachi_emu" to EmuCoreInfo("Sudachi", listOf("switch")),
        "org.uzuy.uzuy_emu" to EmuCoreInfo("Uzuy", listOf("switch")),
        "org.citron.citron_emu" to EmuCoreInfo("Citron", listOf("switch")),
        "org.suyu.suyu_emu" to EmuCoreInfo("Suyu", listOf("switch")),
        "org.ryujinx.ryujinx" to EmuCoreInfo("Ryujinx", listOf("switch")),
        // ── NDS ────────────────────────────────────────────────────────────
        "com.dsemu.drastic" to EmuCoreInfo("DraStic", listOf("nds")),
        // ── GBA / GB / GBC ─────────────────────────────────────────────────
        "com.fastemulator.gba" to EmuCoreInfo("Fast GBA", listOf("gba")),
        "com.fastemulator.gbc" to EmuCoreInfo("Fast GBC", listOf("gb", "gbc")),
        // ── Dreamcast / 아케이드 ──────────────────────────────────────────
        "com.flycast.emulator" to EmuCoreInfo("Flycast", listOf("dreamcast", "atomiswave", "naomi", "naomi2")),
        "com.redream.emu" to EmuCoreInfo("Redream", listOf("dreamcast")),
        // ── Saturn ─────────────────────────────────────────────────────────
        "com.xproger.yabasanshiro" to EmuCoreInfo("YabaSanshiro", listOf("saturn")),
        "org.devmiyax.yabasanshioro2.pro" to EmuCoreInfo("YabaSanshiro 2 Pro", listOf("saturn")),
        // ── N64 ────────────────────────────────────────────────────────────
        "com.mupen64plusae" to EmuCoreInfo("Mupen64Plus AE", listOf("n64")),
        "org.mupen64plusae.v3.fzurita" to EmuCoreInfo("Mupen64Plus FZ", listOf("n64")),
        "org.mupen64plusae.v3.fzurita.pro" to EmuCoreInfo("Mupen64Plus FZ Pro", listOf("n64")),
        // ── 아케이드 ──────────────────────────────────────────────────────
        "com.seleuco.mame4droid" to EmuCoreInfo("MAME4droid", listOf("arcade", "mame")),
        "com.seleuco.mame4d2024" to EmuCoreInfo("MAME4droid 2024", listOf("arcade", "mame")),
        // ── 특수 시스템 ───────────────────────────────────────────────────
        "org.scummvm.scummvm" to EmuCoreInfo("ScummVM", listOf("scummvm")),
        "com.winlator" to EmuCoreInfo("Winlator", listOf("windows", "pc")),
        "com.winlator.winlator" to EmuCoreInfo("Winlator", listOf("windows", "pc")),
        "com.termux" to EmuCoreInfo("Termux", listOf("ports")),
        // ── explusalpha 에뮬 ──────────────────────────────────────────────
        "com.explusalpha.MdEmu" to EmuCoreInfo("MD.emu", listOf("megadrive", "genesis", "segacd", "mastersystem", "gamegear")),
        "com.explusalpha.NesEmu" to EmuCoreInfo("NES.emu", listOf("nes", "famicom", "fds")),
        "com.explusalpha.Snes9x" to EmuCoreInfo("Snes9x EX+", listOf("snes")),
        "com.explusalpha.GbaEmu" to EmuCoreInfo("GBA.emu", listOf("gba")),
        "com.explusalpha.GbcEmu" to EmuCoreInfo("GBC.emu", listOf("gb", "gbc")),
        "com.explusalpha.PceEmu" to EmuCoreInfo("PCE.emu", listOf("pcengine", "tg16", "tg-cd")),
        "com.explusalpha.MsxEmu" to EmuCoreInfo("MSX.emu", listOf("msx", "msx2")),
        "com.explusalpha.NgpEmu" to EmuCoreInfo("NGP.emu", listOf("ngp", "ngpc")),
        "com.explusalpha.SaturnEmu" to EmuCoreInfo("Saturn.emu", listOf("saturn")),
        "com.explusalpha.C64Emu" to EmuCoreInfo("C64.emu", listOf("c64")),
        // ── fms 에뮬 ──────────────────────────────────────────────────────
        "com.fms.emu" to EmuCoreInfo("FMS Emulator", listOf("gb", "gbc", "gba", "nes", "snes", "megadrive", "pcengine")),
        "com.fms.colem" to EmuCoreInfo("ColEm", listOf("colecovision")),
        "com.fms.colem.deluxe" to EmuCoreInfo("ColEm Deluxe", listOf("colecovision")),
        "com.fms.fmsx" to EmuCoreInfo("fMSX", listOf("msx", "msx2")),
        "com.fms.fmsx.deluxe" to EmuCoreInfo("fMSX Deluxe", listOf("msx", "msx2")),
        "com.fms.ines.free" to EmuCoreInfo("iNES", listOf("nes", "famicom")),
        "com.fms.mg" to EmuCoreInfo("MasterGear", listOf("mastersystem", "gamegear", "sg-1000")),
        "com.fms.speccy" to EmuCoreInfo("Speccy", listOf("zxspectrum")),
        "com.fms.speccy.deluxe" to EmuCoreInfo("Speccy Deluxe", listOf("zxspectrum")),
        // ── Symbian ───────────────────────────────────────────────────────
        "com.github.eka2l1" to EmuCoreInfo("EKA2L1", listOf("symbian", "ngage")),
        // ── DOOM ─────────────────────────────────────────────────────────
        "com.n0n3m4.diii4a" to EmuCoreInfo("DIII4A", listOf("doom")),
        // ── 기타 ─────────────────────────────────────────────────────────
        "com.simongellis.vvb" to EmuCoreInfo("Virtual Virtual Boy", listOf("virtualboy")),
        "com.izzy2lost.x1box" to EmuCoreInfo("X1Box", listOf("x1")),
        "com.issess.flashplayer" to EmuCoreInfo("Flash Player", listOf("flash")),
        "com.issess.flashplayerpro" to EmuCoreInfo("Flash Player Pro", listOf("flash")),
        "com.pixelrespawn.linkboy" to EmuCoreInfo("LinkBoy", listOf("gb", "gbc")),
        "me.magnum.melonds" to EmuCoreInfo("melonDS", listOf("nds")),
        "info.cemu.cemu" to EmuCoreInfo("Cemu", listOf("wiiu")),
        "io.github.lime3ds.android" to EmuCoreInfo("Lime3DS", listOf("3ds")),
        "org.azahar_emu.azahar" to EmuCoreInfo("Azahar", listOf("3ds")),
        "io.github.azaharplus.android" to EmuCoreInfo("AzaharPlus", listOf("3ds")),
        "io.github.mandarine3ds.mandarine" to EmuCoreInfo("Mandarine", listOf("3ds")),
        "org.citra.citra_emu.canary" to EmuCoreInfo("Citra Canary", listOf("3ds")),
        "org.dolphinemu.mmjr" to EmuCoreInfo("Dolphin MMJR", listOf("gc", "wii")),
        "org.mm.jr" to EmuCoreInfo("Dolphin MMJR2", listOf("gc", "wii")),
        "aenu.aps3e" to EmuCoreInfo("aPS3e", listOf("ps3")),
        "aenu.aps3e.premium" to EmuCoreInfo("aPS3e Premium", listOf("ps3")),
        "aenu.ax360e" to EmuCoreInfo("aX360e", listOf("xbox360")),
        "aenu.ax360e.free" to EmuCoreInfo("aX360e Free", listOf("xbox360")),

        "com.explusalpha.A2600Emu" to EmuCoreInfo("2600.emu", listOf("atari2600")),
        "com.explusalpha.LynxEmu" to EmuCoreInfo("Lynx.emu", listOf("atarilynx")),
        "com.explusalpha.NeoEmu" to EmuCoreInfo("Neo.emu", listOf("neogeo", "neogeocd")),
        "com.explusalpha.SwanEmu" to EmuCoreInfo("Swan.emu", listOf("wonderswan", "wonderswancolor")),
        "com.explusalpha.Snes9xPlus" to EmuCoreInfo("Snes9x+", listOf("snes")),
        "com.PceEmu" to EmuCoreInfo("PceEmu", listOf("pcengine", "tg16", "tg-cd")),
        "it.dbtecno.pizzaboy" to EmuCoreInfo("Pizza Boy GBC", listOf("gb", "gbc")),
        "it.dbtecno.pizzaboypro" to EmuCoreInfo("Pizza Boy GBC Pro", listOf("gb", "gbc")),
        "it.dbtecno.pizzaboygba" to EmuCoreInfo("Pizza Boy GBA", listOf("gba")),
        "it.dbtecno.pizzaboygbapro" to EmuCoreInfo("Pizza Boy GBA Pro", listOf("gba")),
        "it.dbtecno.pizzaboyscbasic" to EmuCoreInfo("Pizza Boy SC", listOf("snes")),
        "it.dbtecno.pizzaboyscpro" to EmuCoreInfo("Pizza Boy SC Pro", listOf("snes")),
        "com.winlator.cmod" to EmuCoreInfo("Winlator Cmod", listOf("windows", "pc")),
        "com.cmodded.winlator" to EmuCoreInfo("Winlator PRoot", listOf("windows", "pc")),
        "org.mupen64plusae.v3.alpha" to EmuCoreInfo("Mupen64Plus Alpha", listOf("n64")),
        "org.mupen64plusae.v3.fzurita.amazon" to EmuCoreInfo("Mupen64Plus FZ Amazon", listOf("n64")),
        "skyline.emu" to EmuCoreInfo("Skyline", listOf("switch")),
        "io.recompiled.redream" to EmuCoreInfo("Redream Recompiled", listOf("dreamcast")),

        "io.wip.pico8" to EmuCoreInfo("PICO-8", listOf("pico8")),
        "org.openbor.engine" to EmuCoreInfo("OpenBOR", listOf("openbor")),
        "org.vpinball.app" to EmuCoreInfo("VPinball", listOf("vpinball")),
        "org.vpinball.app.gl" to EmuCoreInfo("VPinball GL", listOf("vpinball")),
        "org.vpinball.vpinball_bgfx" to EmuCoreInfo("VPinball BGFX", listOf("vpinball")),
        "rs.ruffle" to EmuCoreInfo("Ruffle", listOf("flash")),
        "ru.playsoftware.j2meloader" to EmuCoreInfo("J2ME Loader", listOf("j2me")),
        "ru.woesss.j2meloader" to EmuCoreInfo("J2ME Loader alt", listOf("j2me")),
        "com.panda3ds.pandroid" to EmuCoreInfo("Panda3DS", listOf("3ds")),
        "com.hydra.noods" to EmuCoreInfo("NooDS", listOf("nds")),
        "com.karin.idTech4Amm" to EmuCoreInfo("idTech4A++", listOf("doom")),

        // ── 스위치 ──
        "dev.eden.eden_emulator" to EmuCoreInfo("Eden", listOf("switch")),
        "dev.legacy.eden_emulator" to EmuCoreInfo("Eden Legacy", listOf("switch")),
        "com.rfandango.haku_x" to EmuCoreInfo("HakuX", listOf("switch")),

        // ── 기타 ──
        "com.sky.SkyEmu" to EmuCoreInfo("SkyEmu", listOf("gba", "gb", "gbc")),
        "com.sbro.emucorex" to EmuCoreInfo("EmuCore X", listOf("switch")),
        "org.scummvm.scummvm.debug" to EmuCoreInfo("ScummVM Debug", listOf("scummvm")),
        "ru.vastness.altmer.iratajaguar" to EmuCoreInfo("IrataJaguar", listOf("atarijaguar")),
        "ru.vastness.altmer.real3doplayer" to EmuCoreInfo("Real3DOPlayer", listOf("3do")),
        "com.izzy2lost.super3" to EmuCoreInfo("Super3", listOf("xbox")),
    )

    /**
     * These functions need no Context and work only on the file system and JSON, so the instance
     * scan methods call them directly. A system key used in one table need not appear in the
     * others, and each lookup either falls back to a default or skips the key when it is missing.
     * For example, a system with no BiosHint gets BiosHint()'s defaults, and a system with no
     * extension set is never detected as a ROM folder.
     */
    companion object Scan {
        // 시스템 키 → 권장 에뮬레이터 설치 정보
        val systemEntries: Map<String, InstallTarget> = mapOf(
            "nes" to InstallTarget("com.explusalpha.NesEmu", "NES.emu", InstallSource.PLAY_STORE, "com.explusalpha.NesEmu", "정확도 높은 NES 에뮬레이터 (Jordan Lee 작)"),
            "famicom" to InstallTarget("com.explusalpha.NesEmu", "NES.emu", InstallSource.PLAY_STORE, "com.explusalpha.NesEmu", null),
            "snes" to InstallTarget("com.explusalpha.Snes9x", "Snes9x EX+", InstallSource.PLAY_STORE, "com.explusalpha.Snes9x", "Snes9x 기반 SNES 에뮬레이터 — 광범위 호환성"),
            "snesna" to InstallTarget("com.explusalpha.Snes9x", "Snes9x EX+", InstallSource.PLAY_STORE, "com.explusalpha.Snes9x", null),
            "megadrive" to InstallTarget("com.explusalpha.MdEmu", "MD.emu", InstallSource.PLAY_STORE, "com.explusalpha.MdEmu", "Genesis Plus GX 기반 메가드라이브/제네시스 에뮬"),
            "genesis" to InstallTarget("com.explusalpha.MdEmu", "MD.emu", InstallSource.PLAY_STORE, "com.explusalpha.MdEmu", null),
            "saturn" to InstallTarget("org.devmiyax.yabasanshioro2.pro", "YabaSanshiro 2 Pro", InstallSource.PLAY_STORE, "org.devmiyax.yabasanshioro2.pro", "현 시점 가장 안정적인 안드로이드 새턴 에뮬 (유료)"),
            "nds" to InstallTarget("com.dsemu.drastic", "DraStic", InstallSource.PLAY_STORE, "com.dsemu.drastic", "닌텐도 DS 1순위 에뮬레이터 — 호환성/속도 최상 (현재 무료)"),
            "3ds" to InstallTarget("org.azahar_emu.azahar", "Azahar", InstallSource.NAS_MIRROR, "azahar.apk", "Citra/Lime3DS 후속 — 현 시점 가장 활발히 개발 중인 3DS 에뮬"),
            "n64" to InstallTarget("org.mupen64plusae.v3.fzurita", "Mupen64Plus FZ", InstallSource.PLAY_STORE, "org.mupen64plusae.v3.fzurita", "N64 1순위 에뮬 (Pro 유료 버전도 있음)"),
            "gc" to InstallTarget("org.dolphinemu.dolphinemu", "Dolphin", InstallSource.PLAY_STORE, "org.dolphinemu.dolphinemu", "GameCube/Wii 공식 에뮬레이터"),
            "wii" to InstallTarget("org.dolphinemu.dolphinemu", "Dolphin", InstallSource.PLAY_STORE, "org.dolphinemu.dolphinemu", null),
            "psx" to InstallTarget("com.github.stenzek.duckstation", "DuckStation", InstallSource.PLAY_STORE, "com.github.stenzek.duckstation", "PlayStation 1 최고 성능 에뮬"),
            "ps2" to InstallTarget("xyz.aethersx2.android", "PS2 모바일", InstallSource.EXTERNAL_URL, devices.DeviceClient.baseUrl() + "/ps2-guide.html", "Play Store 제거됨. 가이드 페이지에서 직접 다운로드"),
            "psp" to InstallTarget("org.ppsspp.ppsspp", "PPSSPP", InstallSource.PLAY_STORE, "org.ppsspp.ppsspp", "PSP 1순위 에뮬 (PPSSPP Gold 유료판도 있음)"),
            "psvita" to InstallTarget("org.vita3k.emulator", "Vita3K", InstallSource.NAS_MIRROR, "vita3k.apk", "Vita 유일 안드로이드 에뮬 — 호환성 제한적"),
            "switch" to InstallTarget("dev.eden.eden_emulator", "Eden", InstallSource.EXTERNAL_URL, "https://eden-emulator.github.io/", "Yuzu 후속 — Play Store 미게시. 공식 사이트에서 최신 빌드 다운로드"),
        )

        // Returns the total capacity, not the free space, of the volume holding the file. The
        // figure is in binary gigabytes with one decimal place, or "?" when StatFs throws. The
        // format call uses the default locale, so some locales print a comma as the decimal mark.
        fun formatStorageSize(file: File): String = try {
            // StatFs describes the whole file system that contains the path, so any path on the
            // same volume gives the same figure.
            val stat = StatFs(file.path)
            val totalBytes = stat.totalBytes.toDouble()
            // Divides by 1024³ = 1,073,741,824. For example, a volume of 64,000,000,000 bytes
            // gives 59.60…, which is printed as "59.6GB".
            val totalGb = totalBytes / (1024.0 * 1024.0 * 1024.0)
            "%.1fGB".format(totalGb)
        } catch (_: Exception) {
            "?"
        }

        // 패키지명 → 설치 안내용 표시 이름
        val packageLabels: Map<String, String> = mapOf(
            "dev.eden.eden_emulator" to "Eden",
            "org.azahar_emu.azahar" to "Azahar",
            "info.cemu.cemu" to "Cemu (비공식 Android)",
            "org.dolphinemu.dolphinemu" to "Dolphin",
            "com.github.stenzek.duckstation" to "DuckStation",
            "xyz.aethersx2.android" to "NetherSX2",
            "org.ppsspp.ppsspp" to "PPSSPP",
            "org.vita3k.emulator" to "Vita3K",
            "me.magnum.melonds" to "melonDS",
            "com.flycast.emulator" to "Flycast",
            "com.winlator" to "Winlator",
            "net.rpcsx" to "RPCSX (실험적)",
            "com.retroarch" to "RetroArch",
        )

        // 시스템 키 → BIOS 요구 정보
        val biosHints: Map<String, BiosHint> = mapOf(
            "switch" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "switch"),
            "3ds" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "3ds"),
            "n3ds" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "3ds"),
            "wiiu" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "wiiu"),
            "psx" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "psx"),
            "ps2" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "ps2"),
            "psvita" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "psvita"),
            "ps3" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "ps3"),
            "dreamcast" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "dreamcast"),
            "naomi" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "naomi"),
            "naomi2" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "naomi"),
            "atomiswave" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "naomi"),
            "saturn" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "saturn"),
            "megacd" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "megacd"),
            "segacd" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "megacd"),
            "pcenginecd" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "pcenginecd"),
            "pcfx" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "pcfx"),
            "neogeo" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "neogeo"),
            "neogeocd" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "neogeocd"),
            "3do" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "3do"),
            "fds" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "fds"),
            "n64dd" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "n64dd"),
            "atari5200" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "atari5200"),
            "atari800" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "atari800"),
            "atarilynx" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "atarilynx"),
            "arcade" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "arcade"),
            "mame" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "arcade"),
            "x68000" to BiosHint(autoInstallable = true, requiresBios = "partial", guideSlug = "x68000"),
            "nds" to BiosHint(autoInstallable = false, requiresBios = "yes", guideSlug = "nds"),
        )

        private val standalonePackages = setOf(
            "dev.eden.eden_emulator", "org.azahar_emu.azahar", "info.cemu.cemu",
            "org.dolphinemu.dolphinemu", "com.github.stenzek.duckstation", "xyz.aethersx2.android",
            "org.ppsspp.ppsspp", "org.vita3k.emulator", "me.magnum.melonds", "com.flycast.emulator", "com.winlator",
            "net.rpcsx",
        )

        // 시스템 키 → 권장 에뮬레이터 패키지 (우선순위 순)
        val recommendedPackages: Map<String, List<String>> = mapOf(
            "switch" to listOf("dev.eden.eden_emulator"),
            "3ds" to listOf("org.azahar_emu.azahar"),
            "n3ds" to listOf("org.azahar_emu.azahar"),
            "wiiu" to listOf("info.cemu.cemu"),
            "gc" to listOf("org.dolphinemu.dolphinemu"),
            "wii" to listOf("org.dolphinemu.dolphinemu"),
            "psx" to listOf("com.github.stenzek.duckstation", "com.retroarch"),
            "ps2" to listOf("xyz.aethersx2.android"),
            "psp" to listOf("org.ppsspp.ppsspp", "com.retroarch"),
            "psvita" to listOf("org.vita3k.emulator"),
            "ps3" to listOf("net.rpcsx"),
            "nds" to listOf("me.magnum.melonds", "com.retroarch"),
            "dreamcast" to listOf("com.flycast.emulator", "com.retroarch"),
            "naomi" to listOf("com.flycast.emulator", "com.retroarch"),
            "naomi2" to listOf("com.flycast.emulator"),
            "atomiswave" to listOf("com.flycast.emulator", "com.retroarch"),
            "windows" to listOf("com.winlator"),
            "windows9x" to listOf("com.winlator"),
            "pc" to listOf("com.winlator"),
            "snes" to listOf("com.retroarch"),
            "snesna" to listOf("com.retroarch"),
            "snes-msu1" to listOf("com.retroarch"),
            "sfc" to listOf("com.retroarch"),
            "sufami" to listOf("com.retroarch"),
            "satellaview" to listOf("com.retroarch"),
            "nes" to listOf("com.retroarch"),
            "famicom" to listOf("com.retroarch"),
            "fds" to listOf("com.retroarch"),
            "nesh" to listOf("com.retroarch"),
            "megadrive" to listOf("com.retroarch"),
            "genesis" to listOf("com.retroarch"),
            "megadrivejp" to listOf("com.retroarch"),
            "mastersystem" to listOf("com.retroarch"),
            "gamegear" to listOf("com.retroarch"),
            "sg-1000" to listOf("com.retroarch"),
            "sega32x" to listOf("com.retroarch"),
            "megacd" to listOf("com.retroarch"),
            "segacd" to listOf("com.retroarch"),
            "saturn" to listOf("com.retroarch"),
            "n64" to listOf("com.retroarch"),
            "n64dd" to listOf("com.retroarch"),
            "gba" to listOf("com.retroarch"),
            "gb" to listOf("com.retroarch"),
            "gbc" to listOf("com.retroarch"),
            "pcengine" to listOf("com.retroarch"),
            "pcenginecd" to listOf("com.retroarch"),
            "supergrafx" to listOf("com.retroarch"),
            "pcfx" to listOf("com.retroarch"),
            "arcade" to listOf("com.retroarch"),
            "mame" to listOf("com.retroarch"),
            "cps" to listOf("com.retroarch"),
            "cps1" to listOf("com.retroarch"),
            "cps2" to listOf("com.retroarch"),
            "cps3" to listOf("com.retroarch"),
            "fbneo" to listOf("com.retroarch"),
            "neogeo" to listOf("com.retroarch"),
            "neogeocd" to listOf("com.retroarch"),
            "3do" to listOf("com.retroarch"),
            "msx" to listOf("com.retroarch"),
            "msx1" to listOf("com.retroarch"),
            "msx2" to listOf("com.retroarch"),
            "atarilynx" to listOf("com.retroarch"),
            "wonderswan" to listOf("com.retroarch"),
            "wonderswancolor" to listOf("com.retroarch"),
            "ngp" to listOf("com.retroarch"),
            "ngpc" to listOf("com.retroarch"),
            "virtualboy" to listOf("com.retroarch"),
            "vb" to listOf("com.retroarch"),
            "atari2600" to listOf("com.retroarch"),
            "atari5200" to listOf("com.retroarch"),
            "atari7800" to listOf("com.retroarch"),
            "atari800" to listOf("com.retroarch"),
            "atarist" to listOf("com.retroarch"),
            "jaguar" to listOf("com.retroarch"),
            "jaguarcd" to listOf("com.retroarch"),
            "dos" to listOf("com.retroarch"),
            "scummvm" to listOf("com.retroarch", "org.scummvm.scummvm"),
            "c64" to listOf("com.retroarch"),
            "vic20" to listOf("com.retroarch"),
            "zxspectrum" to listOf("com.retroarch"),
            "amiga" to listOf("com.retroarch"),
            "pc98" to listOf("com.retroarch"),
            "pc88" to listOf("com.retroarch"),
            "x68000" to listOf("com.retroarch"),
            "sharpx1" to listOf("com.retroarch"),
            "channelf" to listOf("com.retroarch"),
            "intellivision" to listOf("com.retroarch"),
            "odyssey2" to listOf("com.retroarch"),
            "colecovision" to listOf("com.retroarch"),
            "cdimono1" to listOf("com.retroarch"),
            "vectrex" to listOf("com.retroarch"),
            "tic80" to listOf("com.retroarch"),
            "pico8" to listOf("com.retroarch"),
            "scv" to listOf("com.retroarch"),
            "pokemini" to listOf("com.retroarch"),
            "gameandwatch" to listOf("com.retroarch"),
            "easyrpg" to listOf("com.retroarch"),
        )

        // ESEZ ROM 디렉터리 식별용 확장자 매핑
        val extensionsBySystem: Map<String, Set<String>> = mapOf(
            "arcade" to setOf("zip", "7z", "chd"),
            "fbneo" to setOf("zip", "7z"),
            "mame" to setOf("zip", "7z", "chd"),
            "neogeo" to setOf("zip", "7z"),
            "cps1" to setOf("zip", "7z"),
            "cps2" to setOf("zip", "7z"),
            "cps3" to setOf("zip", "7z"),
            "atomiswave" to setOf("zip", "7z", "chd"),
            "naomi" to setOf("zip", "7z", "chd", "lst"),
            "naomi2" to setOf("zip", "7z", "chd", "lst"),
            "naomigd" to setOf("zip", "7z", "chd", "lst"),
            "scv" to setOf("0", "bin", "rom", "zip", "7z"),
            "vsmile" to setOf("zip", "7z", "bin", "rom"),
            "neogeocd" to setOf("zip", "7z", "cue", "iso", "chd"),
            "nes" to setOf("nes", "unf", "unif", "zip", "7z"),
            "famicom" to setOf("nes", "fc", "zip", "7z"),
            "fds" to setOf("fds", "zip", "7z"),
            "snes" to setOf("sfc", "smc", "swc", "fig", "bs", "st", "zip", "7z"),
            "snesna" to setOf("sfc", "smc", "zip", "7z"),
            "sufami" to setOf("st", "zip", "7z"),
            "n64" to setOf("z64", "n64", "v64", "zip", "7z"),
            "gc" to setOf("iso", "gcm", "gcz", "rvz", "ciso", "wia", "zip", "7z"),
            "wii" to setOf("iso", "wbfs", "rvz", "wad", "wia", "ciso", "zip", "7z"),
            "wiiu" to setOf("wud", "wux", "iso", "rpx", "wua"),
            "nds" to setOf("nds", "zip", "7z"),
            "3ds" to setOf("3ds", "cci", "cxi", "3dsx", "elf", "cia", "app", "zip"),
            "switch" to setOf("nsp", "xci", "nsz", "nca"),
            "gb" to setOf("gb", "zip", "7z"),
            "gbc" to setOf("gbc", "zip", "7z"),
            "gba" to setOf("gba", "zip", "7z"),
            "virtualboy" to setOf("vb", "vboy", "zip", "7z"),
            "megadrive" to setOf("md", "smd", "gen", "bin", "zip", "7z"),
            "genesis" to setOf("md", "smd", "gen", "bin", "zip", "7z"),
            "segacd" to setOf("cue", "iso", "chd", "bin", "ccd", "zip", "7z"),
            "sega32x" to setOf("32x", "bin", "zip", "7z"),
            "mastersystem" to setOf("sms", "zip", "7z"),
            "gamegear" to setOf("gg", "zip", "7z"),
            "sg-1000" to setOf("sg", "zip", "7z"),
            "saturn" to setOf("cue", "iso", "chd", "ccd", "mds", "zip", "7z"),
            "dreamcast" to setOf("cdi", "gdi", "chd", "cue", "zip", "7z"),
            "psx" to setOf("cue", "bin", "iso", "chd", "img", "pbp", "ecm", "mdf", "m3u", "zip", "7z"),
            "ps2" to setOf("iso", "bin", "chd", "cso", "gz", "mdf", "nrg", "zip", "7z"),
            "psp" to setOf("iso", "cso", "pbp", "zip", "7z"),
            "psvita" to setOf("vpk", "zip"),
            "ps3" to setOf("iso", "pkg", "zip"),
            "pcengine" to setOf("pce", "sgx", "zip", "7z"),
            "tg16" to setOf("pce", "sgx", "zip", "7z"),
            "tg-cd" to setOf("cue", "ccd", "iso", "chd", "zip", "7z"),
            "pce-cd" to setOf("cue", "ccd", "iso", "chd", "zip", "7z"),
            "ngp" to setOf("ngp", "zip", "7z"),
            "ngpc" to setOf("ngc", "ngpc", "zip", "7z"),
            "wonderswan" to setOf("ws", "zip", "7z"),
            "wonderswancolor" to setOf("wsc", "zip", "7z"),
            "atari2600" to setOf("a26", "bin", "zip", "7z"),
            "atari5200" to setOf("a52", "bin", "zip", "7z"),
            "atari7800" to setOf("a78", "bin", "zip", "7z"),
            "atarilynx" to setOf("lnx", "lyx", "zip", "7z"),
            "jaguar" to setOf("j64", "jag", "rom", "zip", "7z"),
            "atarijaguar" to setOf("j64", "jag", "rom", "zip", "7z"),
            "atari800" to setOf("atr", "xex", "cas", "zip", "7z"),
            "c64" to setOf("d64", "g64", "t64", "tap", "prg", "crt", "zip", "7z"),
            "zxspectrum" to setOf("tap", "tzx", "z80", "sna", "scl", "trd", "dsk", "zip", "7z"),
            "dos" to setOf("zip", "exe", "bat", "com", "conf", "7z"),
            "windows" to setOf("exe", "bat", "lnk", "url"),
            "pc" to setOf("exe", "bat", "lnk", "url"),
            "ports" to setOf("sh", "py", "zip", "exe"),
            "scummvm" to setOf("scummvm", "svm", "zip", "7z"),
            "3do" to setOf("iso", "cue", "bin", "chd", "zip", "7z"),
            "cdimono1" to setOf("cue", "bin", "chd", "iso", "zip", "7z"),
            "pc98" to setOf("hdi", "hdm", "fdi", "d88", "88d", "zip", "7z"),
            "x68000" to setOf("dim", "xdf", "d88", "hdf", "zip", "7z"),
            "msx" to setOf("rom", "mx1", "mx2", "dsk", "cas", "zip", "7z"),
            "msx2" to setOf("rom", "mx1", "mx2", "dsk", "cas", "zip", "7z"),
            "colecovision" to setOf("col", "rom", "zip", "7z"),
            "j2me" to setOf("jar", "jad"),
            "openbor" to setOf("pak", "zip", "7z"),
            "pico8" to setOf("p8", "png"),
            "vpinball" to setOf("vpx", "vpt", "vp9", "zip"),
            "doom" to setOf("wad", "pk3", "zip", "7z"),
            "flash" to setOf("swf", "flv"),
            "symbian" to setOf("sis", "sisx"),
            "ngage" to setOf("app", "ngage"),
            "x1" to setOf("d88", "2d", "tap", "zip", "7z"),
            "xbox" to setOf("iso", "xbe", "zip"),
            "xbox360" to setOf("iso", "god", "zip"),
        )

        // 폴더 이름(정규화) → 시스템 키 별칭 (한국어 동의어 포함)
        val systemAliases: Map<String, List<String>> = mapOf(
            "arcade" to listOf("arcade", "mame", "fbneo", "fba", "finalburnneo", "cps", "cps1", "cps2", "cps3", "아케이드", "오락실"),
            "snes" to listOf("snes", "sfc", "supernes", "supernintendo", "supernintendoentertainmentsystem", "nintendosupernintendoentertainmentsystem", "슈퍼패미컴", "슈퍼닌텐도", "수퍼패미컴", "수퍼닌텐도"),
            "snesna" to listOf("snesna"),
            "sufami" to listOf("sufami", "sufamiturbo"),
            "nes" to listOf("nes", "nintendoentertainmentsystem", "nintendonintendoentertainmentsystem"),
            "famicom" to listOf("famicom", "fc", "nintendofamicom", "패미컴", "패미콤"),
            "fds" to listOf("fds", "famicomdisksystem", "nintendofamicomdisksystem", "패미컴디스크"),
            "n64" to listOf("n64", "nintendo64", "nintendonintendo64", "닌텐도64", "닌텐도64"),
            "gc" to listOf("gc", "gamecube", "ngc", "nintendogamecube", "게임큐브"),
            "wii" to listOf("wii", "nintendowii", "위"),
            "wiiu" to listOf("wiiu", "nintendowiiu", "위유"),
            "nds" to listOf("nds", "ds", "nintendods", "nintendonintendods", "닌텐도ds"),
            "3ds" to listOf("3ds", "n3ds", "nintendo3ds", "nintendonintendo3ds", "닌텐도3ds"),
            "switch" to listOf("switch", "nintendoswitch", "nintendonintendoswitch", "스위치", "닌텐도스위치"),
            "gb" to listOf("gb", "gameboy", "nintendogameboy", "게임보이", "겜보이"),
            "gbc" to listOf("gbc", "gameboycolor", "nintendogameboycolor", "게임보이컬러", "겜보이컬러"),
            "gba" to listOf("gba", "gameboyadvance", "nintendogameboyadvance", "게임보이어드밴스", "겜보이어드밴스"),
            "virtualboy" to listOf("virtualboy", "vb", "nintendovirtualboy", "버추얼보이"),
            "megadrive" to listOf("megadrive", "md", "segamegadrive", "segamegadrivegenesis", "메가드라이브"),
            "genesis" to listOf("genesis", "segagenesis", "제네시스"),
            "segacd" to listOf("segacd", "mcd", "megacd", "segamegacd", "segamegacdsegacd", "메가cd", "세가cd"),
            "sega32x" to listOf("sega32x", "32x", "mega32x", "segamegadrive32x", "세가32x"),
            "mastersystem" to listOf("mastersystem", "sms", "segamastersystem", "마스터시스템"),
            "gamegear" to listOf("gamegear", "gg", "segagamegear", "게임기어"),
            "sg-1000" to listOf("sg1000", "sg", "segasg1000"),
            "saturn" to listOf("saturn", "segasaturn", "새턴", "세가새턴"),
            "dreamcast" to listOf("dreamcast", "dc", "segadreamcast", "드림캐스트"),
            "naomi" to listOf("naomi", "seganaomi", "나오미"),
            "naomi2" to listOf("naomi2", "seganaomi2"),
            "naomigd" to listOf("naomigd", "seganaomigd"),
            "scv" to listOf("scv", "supercassettevision", "epochsupercassettevision"),
            "vsmile" to listOf("vsmile", "vtechvsmile"),
            "atomiswave" to listOf("atomiswave", "segaatomiswave"),
            "neogeo" to listOf("neogeo", "snkneogeo", "네오지오"),
            "neogeocd" to listOf("neogeocd", "snkneogeocd", "네오지오cd"),
            "psx" to listOf("psx", "ps1", "psone", "playstation", "sonyplaystation", "플레이스테이션", "플스", "플스1"),
            "ps2" to listOf("ps2", "playstation2", "sonyplaystation2", "플레이스테이션2", "플스2"),
            "psp" to listOf("psp", "playstationportable", "sonyplaystationportable", "플스포터블"),
            "psvita" to listOf("psvita", "vita", "psv", "sonyplaystationvita", "비타", "플스비타"),
            "ps3" to listOf("ps3", "playstation3", "sonyplaystation3", "플레이스테이션3", "플스3"),
            "pcengine" to listOf("pcengine", "pce", "necpcengine", "pc엔진"),
            "tg16" to listOf("tg16", "turbografx16", "turbografx", "necturbografx16"),
            "tg-cd" to listOf("tgcd", "turbografxcd", "necturbografxcd"),
            "pce-cd" to listOf("pcecd", "pcenginecd", "necpcenginecd", "pc엔진cd"),
            "ngp" to listOf("ngp", "neogeopocket", "snkneogeopocket"),
            "ngpc" to listOf("ngpc", "neogeopocketcolor", "snkneogeopocketcolor"),
            "wonderswan" to listOf("wonderswan", "ws", "bandaiwonderswan", "원더스완"),
            "wonderswancolor" to listOf("wonderswancolor", "wsc", "bandaiwonderswancolor"),
            "atari2600" to listOf("atari2600", "a2600", "아타리2600"),
            "atari5200" to listOf("atari5200", "a5200"),
            "atari7800" to listOf("atari7800", "a7800"),
            "atarilynx" to listOf("atarilynx", "lynx"),
            "atarijaguar" to listOf("atarijaguar", "jaguar"),
            "atari800" to listOf("atari800", "a800"),
            "c64" to listOf("c64", "commodore64", "commodorec64"),
            "zxspectrum" to listOf("zxspectrum", "zx", "spectrum", "sinclairzxspectrum"),
            "dos" to listOf("dos", "dosbox", "msdos", "ibmpcanddos"),
            "windows" to listOf("windows", "win", "winlator", "pc", "pcwindows", "윈도우", "윈도우즈"),
            "ports" to listOf("ports"),
            "scummvm" to listOf("scummvm"),
            "3do" to listOf("3do", "panasonic3do"),
            "cdimono1" to listOf("cdimono1", "cdi", "philipscdi"),
            "pc98" to listOf("pc98", "necpc98", "necpc9801"),
            "x68000" to listOf("x68000", "x68k", "sharpx68000"),
            "msx" to listOf("msx"),
            "msx2" to listOf("msx2"),
            "colecovision" to listOf("colecovision", "coleco"),
            "j2me" to listOf("j2me", "java", "mobile"),
            "openbor" to listOf("openbor", "bor"),
            "pico8" to listOf("pico8"),
            "vpinball" to listOf("vpinball", "pinball", "vp"),
            "doom" to listOf("doom"),
            "flash" to listOf("flash", "swf"),
            "symbian" to listOf("symbian"),
            "ngage" to listOf("ngage", "nokiangage"),
            "x1" to listOf("x1", "sharpx1"),
            "xbox" to listOf("xbox", "microsoftxbox"),
            "xbox360" to listOf("xbox360", "microsoftxbox360"),
        )

        // retroarch.cfg 파일에서 특정 키의 값을 읽음
        fun readConfigValue(file: File, key: String): String? {
            // Reads the whole config into memory. An unreadable file throws here, and the
            // exception reaches the caller, which scanRetroArch catches for each candidate file.
            val content = file.bufferedReader(Charsets.UTF_8).use { it.readText() }
            // key = "value" 또는 key = value 형식 모두 매칭
            val regex = Regex(
                "^\\s*${Pattern.quote(key)}\\s*=\\s*\"?([^\"\\n]*?)\"?\\s*$",
                RegexOption.MULTILINE,
            )
            // The pattern anchors at a line start (MULTILINE) and quotes the key, so a "." in the
            // key matches literally. It allows spaces around "=" and captures lazily up to an
            // optional closing quote, so the quote and any trailing spaces stay outside group 1.
            // Only the first matching line counts. For example, `libretro_directory =
            // "/sdcard/cores"` yields /sdcard/cores. A longer name such as `xlibretro_directory`
            // does not match, because the key must follow optional leading spaces directly.
            val value = regex.find(content)?.groupValues?.getOrNull(1)?.trim()
            // An empty value, as in `key = ""`, and the literal "default" both come back as null.
            // Callers therefore treat them the same as a missing key and fall back to their own
            // search paths.
            return value?.takeIf { it.isNotEmpty() && it != "default" }
        }

        // Checks a fixed list of BIOS and firmware names and returns a JSON object mapping each
        // name to true or false. A name counts as found if it sits directly in one of the listed
        // directories, or if the recursive collection under the wider roots saw it, compared in
        // lower case. From config, the scanRetroArch result, only "system_dir" is read. The roms
        // triples from findRomDirectories add their folders and their parent folders to the two
        // search lists.
        fun findBiosFiles(config: JsonObject, roms: ArrayList<Triple<String, String, List<String>>>): JsonObject {
            // Each entry becomes one key in the result. Exact spelling, including case, matters
            // for the direct check, while the recursive check ignores case.
            val biosFiles = listOf(
                "neogeo.zip", "pgm.zip", "qsound_hle.zip", "awbios.zip", "nmk004.zip",
                "decocass.zip", "skns.zip", "stv.zip", "naomi.zip", "naomi2.zip",
                "scph5500.bin", "scph5501.bin", "scph5502.bin", "scph7001.bin", "scph7003.bin",
                "scph1001.bin", "scph39001.bin", "scph1000.bin",
                "ps1_rom.bin", "dc_boot.bin", "dc_flash.bin", "naomi_boot.bin",
                "awbios.zip",
                "bios_CD_U.bin", "bios_CD_E.bin", "bios_CD_J.bin", "saturn_bios.bin",
                "mpr-17933.bin", "mpr-18100.bin", "sega_101.bin",
                "32x_g_bios.bin", "32x_m_bios.bin", "32x_s_bios.bin",
                "bios7.bin", "bios9.bin", "firmware.bin",
                "dsi_firmware.bin", "dsi_sd_card.bin",
                "gba_bios.bin",
                "lynxboot.img",
                "atari800.rom", "5200.rom", "atarixl.rom",
                "7800 BIOS (U).rom", "7800 NTSC BIOS.bin", "atari7800.rom",
                "jagboot.rom", "jagcd.rom",
                "panafz1.bin", "panafz10.bin", "panafz10-norsa.bin", "panafz10e-anvil.bin",
                "goldstar.bin", "sanyotry.bin", "cdi910.rom",
                "pcfx.rom",
                "syscard3.pce", "syscard2.pce", "syscard1.pce", "gexpress.pce",
                "ps2-0230a-20080220.bin", "ps2-0230e-20080220.bin", "ps2-0230j-20080220.bin",
                "SCPH-70004_BIOS_V12_PAL_200.bin", "SCPH-70004.BIOS",
                "aes_keys.txt", "shared_font.bin", "seeddb.bin", "otp.bin",
                "prod.keys", "title.keys",
                "GBA_BIOS.bin",
                "kernal.901227-03.bin", "basic.901226-01.bin", "chargen.901225-01.bin",
                "kernal", "basic", "chargen",
                "MSX.ROM", "MSX2.ROM", "MSX2EXT.ROM", "MSX2P.ROM", "MSX2PEXT.ROM",
                "DISK.ROM", "FMPAC.ROM", "PAINTER.ROM", "RS232.ROM",
                "kick33180.A500", "kick34005.A500", "kick40063.A600",
                "kick40068.A1200", "kick40068.A4000",
                "exec.bin", "grom.bin",
                "coleco.rom",
                "sl31253.bin", "sl31254.bin", "sl90025.bin",
                "o2rom.bin", "c52.bin", "g7400.bin",
                "system.img", "iplrom.dat", "cgrom.dat",
                "bios.rom", "font.rom", "sound.rom",
                "apple2.rom", "apple2plus.rom", "apple2e.rom",
                "spectrum.rom", "48.rom",
                "PSVUPDAT.PUP", "PS3UPDAT.PUP",
                "upd7801g.s01", "bios.min",
            )

            // These directories are checked for each name without descending into subfolders.
            // Their order does not affect the result, because any single hit is enough.
            val searchDirs = mutableListOf<String>()
            // scanRetroArch stores "" when the config has no system_directory, and ifEmpty turns
            // that into null. Without this, the root "/" and its fbneo and sysdata folders would
            // be added to the list.
            val systemDir = config.getString("system_dir", "").ifEmpty { null }
            if (systemDir != null) {
                // Adds a trailing slash only when it is missing, so "/x/system" and "/x/system/"
                // both become "/x/system/" before the subfolder names are appended.
                val dir = if (systemDir.endsWith("/")) systemDir else "$systemDir/"
                searchDirs.add(dir)
                // Known subfolders of the system directory are added as well, because the direct
                // check never recurses into them.
                searchDirs.add("${dir}fbneo/")
                searchDirs.add("${dir}sysdata/")
            }

            // Fixed locations under primary shared storage are checked whatever RetroArch is
            // configured to use. A directory that does not exist makes exists() return false and
            // costs nothing more.
            searchDirs.add("/storage/emulated/0/RetroArch/system/")
            searchDirs.add("/storage/emulated/0/RetroArch/system/fbneo/")
            searchDirs.add("/storage/emulated/0/RetroArch/system/sysdata/")
            searchDirs.add("/storage/emulated/0/Emulation/RetroArch/system/")
            searchDirs.add("/storage/emulated/0/Emulation/RetroArch/system/fbneo/")
            searchDirs.add("/storage/emulated/0/Emulation/RetroArch/system/sysdata/")
            searchDirs.add("/storage/emulated/0/Emulation/Azahar/sysdata/")
            searchDirs.add("/storage/emulated/0/Emulation/Azahar/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/AetherSX2/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/DuckStation/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/Flycast/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/Flycast/data/")
            searchDirs.add("/storage/emulated/0/Emulation/Dolphin/GC/")
            searchDirs.add("/storage/emulated/0/Emulation/Dolphin/Wii/")
            searchDirs.add("/storage/emulated/0/Emulation/PPSSPP/PSP/SYSTEM/")
            searchDirs.add("/storage/emulated/0/Emulation/Cemu/keys/")
            searchDirs.add("/storage/emulated/0/Emulation/Vita3K/firmware/")
            searchDirs.add("/storage/emulated/0/Emulation/Eden/keys/")
            searchDirs.add("/storage/emulated/0/Emulation/melonDS/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/DraStic/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/YabaSanshiro/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/MAME/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/Mupen64Plus/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/PizzaBoy/bios/")
            searchDirs.add("/storage/emulated/0/Emulation/aPS3e/dev_flash/")
            searchDirs.add("/storage/emulated/0/Emulation/RPCSX/dev_flash/")
            searchDirs.add("/storage/emulated/0/Emulation/storage/Azahar/sysdata/")
            searchDirs.add("/storage/emulated/0/Emulation/storage/RetroArch/system/")

            // Shorter layouts placed directly under shared storage, outside an Emulation folder.
            searchDirs.add("/storage/emulated/0/AetherSX2/bios/")
            searchDirs.add("/storage/emulated/0/duckstation/bios/")
            searchDirs.add("/storage/emulated/0/flycast/data/")
            searchDirs.add("/storage/emulated/0/dolphin-emu/GC/")
            searchDirs.add("/storage/emulated/0/dolphin-emu/Wii/")
            searchDirs.add("/storage/emulated/0/PSP/SYSTEM/")
            searchDirs.add("/storage/emulated/0/cemu/keys/")

            // Each detected ROM folder is also searched directly, so a BIOS file stored beside the
            // games is found.
            roms.forEach { (_, sysPath, _) ->
                searchDirs.add(sysPath)
            }

            // ROM 디렉터리의 부모 디렉터리도 재귀 스캔 (sysdata / bios 하위 폴더 커버)
            val smartSearchDirs = mutableSetOf<String>()
            // The configured emulation folder, if one is set, becomes the first recursive root.
            // trimEnd stops "/x/Emulation/" and "/x/Emulation" from becoming two separate set
            // entries.
            val esezRoot: String? = EmulationConfig.emulationDir.takeUnless { it.isBlank() }
            if (esezRoot != null) smartSearchDirs.add(esezRoot.trimEnd('/'))
            // Because smartSearchDirs is a set, this default root is scanned only once when it
            // equals the configured folder.
            smartSearchDirs.add("/storage/emulated/0/Emulation")
            // The parent of each ROM folder is also a recursive root. For example,
            // "/storage/emulated/0/ROMs/snes/" has the parent "/storage/emulated/0/ROMs", because
            // File drops the trailing slash. Many systems that share one parent add it only once.
            roms.forEach { (_, sysPath, _) ->
                val parent = File(sysPath).parent
                // parent is null only for a root path, which is then skipped.
                if (parent != null) smartSearchDirs.add(parent)
            }

            // 재귀 스캔(최대 3단계)으로 발견된 BIOS 파일 이름(소문자)을 수집
            val biosNames = biosFiles.map { it.lowercase() }.toHashSet()
            // Lookups below use f.lowercase(). So "GBA_BIOS.bin" and "gba_bios.bin" both become
            // true once the collector has recorded that lower-cased name.
            val foundBios = HashSet<String>()
            for (dir in smartSearchDirs) {
                try {
                    // An exception from one root, such as a permission failure, is swallowed so
                    // the remaining roots are still searched. Names already added to foundBios
                    // before the failure stay in the set.
                    ResultUtils.collectMatchingNames(File(dir), biosNames, foundBios, 3)
                } catch (_: Exception) {
                }
            }

            // Builds the result in biosFiles order, and every listed name gets a key whether it
            // was found or not.
            return JsonObject().apply {
                // Each exists() call is wrapped, so a failing check on one directory counts as
                // "not here" instead of aborting the whole map.
                biosFiles.forEach { f ->
                    val existsDirect = searchDirs.any { d ->
                        try { File(d, f).exists() } catch (_: Exception) { false }
                    }
                    // The direct and recursive results are ORed, so either one is enough for true.
                    val exists = existsDirect || foundBios.contains(f.lowercase())
                    putBoolean(f, exists)
                }
            }
        }

        // Finds one ROM folder per system key. It lists the immediate subfolders of each candidate
        // base directory and maps each subfolder name to a system key through systemAliases. A
        // folder is kept only if it holds files with that system's extensions. When several
        // folders map to the same system, the one with the most matching files wins. The result is
        // a list of (system key, absolute path ending in "/", file list) triples, and the "path"
        // values of the sdcards entries add more base directories.
        fun findRomDirectories(sdcards: JsonArray): ArrayList<Triple<String, String, List<String>>> {
            // Order matters only on ties: a later folder must hold strictly more files to replace
            // an earlier one. So the configured emulation folder wins when counts are equal.
            val searchDirs = mutableListOf<String>()

            // 저장소 선택에서 결정된 에뮬레이션 폴더를 최우선 ROM 검색 경로로 사용
            val emuDir = EmulationConfig.emulationDir.ifBlank { null }
            // ifBlank treats an empty or whitespace-only setting as unset.
            if (emuDir != null) {
                val base = emuDir.trimEnd('/')
                // Both spellings are tried. On case-insensitive storage they are the same folder,
                // and the second pass changes nothing, because replacing a folder needs strictly
                // more files.
                searchDirs.add("$base/ROMS")
                searchDirs.add("$base/roms")
                // The emulation folder itself is also a base, so system folders placed directly
                // inside it are found too.
                searchDirs.add(base)
            }

            // Standard paths
            searchDirs.addAll(
                listOf(
                    "/storage/emulated/0/ROMs",
                    "/storage/emulated/0/RetroArch/roms",
                    "/storage/emulated/0/roms",
                    "/storage/emulated/0/Games",
                    "/storage/emulated/0/Android/data/org.es_de.frontend/files/ROMs",
                    "/storage/emulated/0/Android/data/org.es_de.frontend.galaxy/files/ROMs",
                    "/storage/emulated/0/yuzu/games",
                    "/storage/emulated/0/sudachi/games",
                    "/storage/emulated/0/Android/data/org.yuzu.yuzu_emu/files/games",
                ),
            )

            // SD 카드 경로도 추가
            for (i in 0 until sdcards.size) {
                // Each card from findSdCards contributes two base folders under its mount path.
                val cardPath = sdcards.getObject(i).getString("path")
                searchDirs.add("$cardPath/ROMs")
                searchDirs.add("$cardPath/Games")
            }

            // Keyed by system key and holding the path and file list of the best folder found so
            // far for that system.
            val dirs = mutableMapOf<String, Pair<String, List<String>>>()

            // A base that is missing or is not a directory is skipped silently.
            for (basePath in searchDirs) {
                val baseFile = File(basePath)
                if (!baseFile.exists() || !baseFile.isDirectory) continue

                // listFiles returns null when the directory cannot be listed, and the elvis
                // `continue` then skips that base. Hidden folders whose names start with "." are
                // ignored.
                val subdirs = baseFile.listFiles()?.filter {
                    it.isDirectory && !it.name.startsWith(".")
                } ?: continue

                for (sub in subdirs) {
                    // Lower-cases the folder name and removes spaces, hyphens and underscores,
                    // which matches how the aliases are written. For example, "Nintendo - Super
                    // Nintendo" becomes "nintendosupernintendo", and "SG-1000" becomes "sg1000",
                    // which matches the hyphen-free sg-1000 aliases.
                    val sysNorm = sub.name.lowercase().replace(Regex("[\\s\\-_]"), "")
                    // Holds the best candidate so far. bestMatchLen lets a longer prefix or suffix
                    // alias replace a shorter one.
                    var sysKey: String? = null
                    var bestMatchLen = 0

                    // 우선 exact match, 그 다음 prefix/suffix match
                    outer@ for ((key, aliases) in systemAliases) {
                        // Walks systemAliases in its declared order. That order decides the winner
                        // between partial matches of equal length, because replacement needs a
                        // strictly longer alias.
                        for (alias in aliases) {
                            // An exact match ends the whole search at once, even if a partial
                            // match was already recorded. For example, with the folder "gbc", the
                            // "gb" alias of key gb first matches as a prefix of length 2, and then
                            // the exact "gbc" alias of key gbc overrides it.
                            if (sysNorm == alias) {
                                sysKey = key
                                bestMatchLen = alias.length
                                break@outer
                            }
                            // prefix/suffix match: 더 긴 매칭 우선
                            if ((sysNorm.startsWith(alias) || sysNorm.endsWith(alias)) && alias.length > bestMatchLen) {
                                // Partial matches compare a raw prefix or suffix. So
                                // "nintendosupernintendo" ends with "supernintendo" (12
                                // characters) and maps to snes. Short aliases such as "pc" or "ds"
                                // match any normalised name that begins or ends with those
                                // letters.
                                bestMatchLen = alias.length
                                sysKey = key
                            }
                        }
                    }

                    // A folder whose name matches no alias is ignored entirely, whatever it
                    // contains.
                    if (sysKey == null) continue

                    // 시스템 확장자에 맞는 파일만 카운트 (최대 3단계 깊이까지 재귀)
                    val romExts = extensionsBySystem[sysKey] ?: continue
                    // A key with no entry in extensionsBySystem never reaches this line, because
                    // the lookup above continues the loop. The folder is passed both as the
                    // starting point and as the second argument, with a depth limit of 3.
                    val romFiles = ResultUtils.listFilesWithExtensions(sub, sub, romExts, 3)
                    // A matching folder with no files of the system's types is dropped. So an
                    // empty "snes" folder does not claim the key, and a later folder with files
                    // still can.
                    if (romFiles.isEmpty()) continue

                    // 더 많은 파일을 찾으면 업데이트
                    val existingFiles = dirs[sysKey]?.second
                    // Replacing a stored folder needs strictly more files. For example, "ROMs/psx"
                    // with 3 games is found first; "RetroArch/roms/psx" with 5 games then replaces
                    // it, but a second folder with 3 games would not.
                    if (existingFiles == null || romFiles.size > existingFiles.size) {
                        // The stored path is absolute and always ends in "/". Callers receive it
                        // in this form.
                        val sysPath = "${sub.absolutePath}/"
                        dirs[sysKey] = Pair(sysPath, romFiles)
                    }
                }
            }

            // arcade와 mame이 같은 폴더를 가리키면 mame 항목 제거
            val arcadeDir = dirs["arcade"]
            val mameDir = dirs["mame"]
            if (arcadeDir != null && mameDir != null && arcadeDir.first == mameDir.first) {
                dirs.remove("mame")
            }

            // Converts the map to triples in insertion order, which is the order in which systems
            // were first found. A system whose folder was replaced keeps its original position.
            return ArrayList(
                dirs.map { (sysKey, data) ->
                    Triple(sysKey, data.first, data.second)
                },
            )
        }

        // Lists the entries under /storage/ that look like removable volumes and returns a JSON
        // array of {path, size}, where size is the total capacity from formatStorageSize. A
        // missing or unlistable /storage/ yields an empty array.
        fun findSdCards(): JsonArray {
            val cards = JsonArray()

            // 외부 저장소 볼륨 스캔
            val storage = File("/storage/")
            if (storage.exists()) {
                for (file in (storage.listFiles() ?: emptyArray())) {
                    // matches() requires the whole name to fit the pattern. "1A2B-3C4D" qualifies,
                    // while "emulated", "self" and lower-case "1a2b-3c4d" do not. The three
                    // literal names catch mount points that use a name instead of a volume ID.
                    val fname = file.name
                    // 볼륨 ID 형식(XXXX-XXXX) 또는 리터럴 이름만 SD 카드로 처리
                    if (Pattern.compile("[A-F0-9]{4}-[A-F0-9]{4}").matcher(fname).matches() ||
                        file.name in listOf("sdcard1", "extSdCard", "external_sd")
                    ) {
                        cards.add(
                            JsonObject().apply {
                                put("path", file.absolutePath)
                                // The size text is computed at scan time and is "?" when StatFs
                                // fails for the volume.
                                put("size", formatStorageSize(file))
                            },
                        )
                    }
                }
            }

            return cards
        }

        // RetroArch 상세 정보 수집 (cfg + cores 디렉터리)
        fun scanRetroArch(installedApps: ArrayList<AppInfo>): JsonObject {
            // Packages recognised as RetroArch. When several builds are installed, the choice
            // follows installedApps order, not the order of this list. findInstalledEmulators
            // orders "com.retroarch" before "com.retroarch.aarch64" and "com.retroarch.ra32", so
            // the plain package is used.
            val raPackages = listOf("com.retroarch.aarch64", "com.retroarch", "com.retroarch.ra32")
            val ra = installedApps.firstOrNull { it.packageName in raPackages }

            // The not-installed result holds only "installed": false. Callers that read "package"
            // or "cores" must cope with those keys being absent.
            if (ra == null) {
                return JsonObject().apply { putBoolean("installed", false) }
            }

            val pkg = ra.packageName
            // Config locations are tried in order: the shared-storage RetroArch folder, the app's
            // external files folder, then its private data folder. The private folder is normally
            // not readable by other apps, so it fails canRead or throws.
            val cfgCandidates = listOf(
                "/storage/emulated/0/RetroArch/retroarch.cfg",
                "/storage/emulated/0/Android/data/$pkg/files/retroarch.cfg",
                "/data/data/$pkg/retroarch.cfg",
            )

            var libretroDir: String? = null
            var systemDir: String? = null
            var foundCfg: String? = null

            // Each readable candidate overwrites both values and foundCfg, and the loop stops at
            // the first file that defines libretro_directory. If no file defines it, the values
            // come from the last readable file. In that case system_dir and cfg_file can be set
            // while cfg_found is false.
            for (candidate in cfgCandidates) {
                try {
                    val file = File(candidate)
                    if (file.exists() && file.canRead()) {
                        libretroDir = readConfigValue(file, "libretro_directory")
                        systemDir = readConfigValue(file, "system_directory")
                        foundCfg = candidate
                        if (libretroDir != null) break
                    }
                } catch (_: Exception) {
                }
            }

            // Core directories are tried in order: the configured libretro directory first, with a
            // trailing slash added, then fixed locations built from the package name.
            val coreCandidates = mutableListOf<String>().apply {
                if (libretroDir != null) {
                    val normalizedLibretroDir = if (libretroDir.endsWith("/")) libretroDir else "$libretroDir/"
                    add(normalizedLibretroDir)
                }
                add("/storage/emulated/0/RetroArch/cores/")
                add("/storage/emulated/0/Android/data/$pkg/files/cores/")
                add("/storage/emulated/0/Android/data/$pkg/files/downloads/")
                add("/data/data/$pkg/cores/")
            }.takeIf { it.isNotEmpty() } ?: emptyList<String>()

            // cores stays empty and coreDirUsed stays "" when no candidate directory exists.
            var cores: List<String> = emptyList()
            var coreDirUsed = ""

            // The first directory holding at least one ".so" file wins and supplies all the core
            // names. If every existing directory is empty, core_dir reports the first existing
            // one. For example: the configured directory is missing, the shared "RetroArch/cores/"
            // exists but is empty, and the app's files/cores holds 3 cores. Then cores holds those
            // 3 names and core_dir is the app folder. If that folder were empty too, core_dir
            // would be "RetroArch/cores/".
            for (coreDir in coreCandidates) {
                // 디렉터리별 예외는 건너뜀. 목록을 읽을 수 없으면 빈 목록으로 취급.
                val files: List<String> = try {
                    val dir = File(coreDir)
                    // This `continue` inside the try expression moves to the next candidate
                    // without assigning files.
                    if (!dir.exists() || !dir.isDirectory) continue
                    val list = dir.listFiles()
                    list?.filter {
                        // The extension test is case-sensitive, and only the file names are kept,
                        // not the full paths.
                        it.extension == "so"
                    }?.map { it.name } ?: emptyList()
                } catch (_: Exception) {
                    continue
                }
                if (files.isNotEmpty()) {
                    cores = files
                    coreDirUsed = coreDir
                    break
                }
                if (coreDirUsed.isEmpty()) {
                    coreDirUsed = coreDir
                }
            }

            // This object is the result that findBiosFiles reads for "system_dir" and scanDevice
            // reads for "package" and "cores". "cfg_found" is true only when libretro_directory
            // was read.
            return JsonObject().apply {
                putBoolean("installed", true)
                put("package", pkg)
                put("label", ra.label)
                put("core_dir", coreDirUsed)
                put("system_dir", systemDir ?: "")
                put("cfg_file", foundCfg ?: "")
                putBoolean("cfg_found", libretroDir != null)
                put("cores", JsonArray(cores))
            }
        }
    }

    // The light ROM and BIOS rescan under the name the BIOS status card calls.
    fun scan(): Pair<String, String> = collectRomAndBiosJson()

    /**
     * Runs the app lookup, the RetroArch scan, the config load, the SD card and ROM folder search
     * and the BIOS check. It builds no emulator options and reports no progress. The first string
     * maps each system key to {path, files}, and the second maps each BIOS name to a boolean.
     */
    fun collectRomAndBiosJson(): Pair<String, String> {
        // 설치된 에뮬레이터 정보 수집
        val apps = findInstalledEmulators()

        val ra = scanRetroArch(apps)
        EmulationConfig.loadConfig(ra)

        // SD 카드와 ROM 경로 조회
        val sdcards = findSdCards()
        val dirs = findRomDirectories(sdcards)

        // dirs를 JsonObject로 변환
        val dirsObj = JsonObject()
        // Each triple is destructured as (key, path, files), and the JSON object keeps the order
        // of dirs.
        dirs.forEach { (sysName, systemPath, files) ->
            dirsObj.put(sysName, JsonObject().apply {
                put("path", systemPath)
                put("files", JsonArray(files))
            })
        }

        // BIOS 파일 확인
        val biosObj = findBiosFiles(ra, dirs)

        return Pair(dirsObj.toString(), biosObj.toString())
    }

    /**
     * Gathers device facts, installed apps, RetroArch, ES-DE, SD cards, ROM folders and BIOS
     * status, then builds per-system emulator choices. For each system listed in
     * recommendedPackages, it flags one of those choices as recommended or adds one. Progress goes
     * through settings.reportProgress at fixed fractions from 0.05 to 0.95. The installed-app list
     * is fetched once and reused by the RetroArch, ES-DE and matching steps. All parts are
     * returned in a ScanResult, with systems sorted by display label.
     */
    fun scanDevice(settings: SettingsUpdater): ScanResult {
        Log.i("ESEZ-Scan", "scan() 시작")

        // 기기 정보 추출
        settings.reportProgress(0.05f, "기기 정보 확인 중...")
        val deviceObj = JsonObject()
        deviceObj.put("model", Build.MODEL)
        deviceObj.put("manufacturer", Build.MANUFACTURER)
        deviceObj.put("android_version", Build.VERSION.RELEASE)
        deviceObj.put("sdk", Build.VERSION.SDK_INT)
        val externalStorageDir = Environment.getExternalStorageDirectory()
        // internal_storage is the total size of primary shared storage, formatted the same way as
        // SD card sizes.
        deviceObj.put("internal_storage", formatStorageSize(externalStorageDir))
        Log.i("ESEZ-Scan", "scanDevice 완료")

        // 설치된 앱 목록 (이후 단계에서 재사용)
        settings.reportProgress(0.15f, "설치된 앱 검색 중...")
        val emulatorApps = findInstalledEmulators()
        Log.i("ESEZ-Scan", "scanInstalledApps 완료: ${emulatorApps.size}개")

        // RetroArch 정보 (이미 설치된 앱 목록 이용)
        settings.reportProgress(0.3f, "RetroArch 확인 중...")
        // Reuses emulatorApps instead of querying the package manager again.
        val ra = scanRetroArch(emulatorApps)
        // scanRetroArch 결과를 EmulationConfig에 저장
        EmulationConfig.loadConfig(ra)
        Log.i("ESEZ-Scan", "scanRetroArch 완료: $ra")

        // ES-DE 정보 (이미 설치된 앱 목록 이용)
        settings.reportProgress(0.4f, "ES-DE 확인 중...")
        // The same three frontend packages are among the findInstalledEmulators targets, which is
        // why this lookup can find them. When more than one is installed, the first in target
        // order wins.
        val esdePackages = listOf("org.es_de.frontend", "org.es_de.frontend.galaxy", "org.esde.frontend")
        val esde = emulatorApps.firstOrNull { it.packageName in esdePackages }
        // trimEnd followed by "/" makes the path end in exactly one slash. An empty esDeDir
        // becomes "/".
        val configDir = "${EmulationConfig.esDeDir.trimEnd('/')}/"
        val esdeObj = JsonObject()
        // config_dir is reported whether or not the frontend is installed.
        if (esde == null) {
            esdeObj.putBoolean("installed", false)
            esdeObj.put("config_dir", configDir)
        } else {
            esdeObj.putBoolean("installed", true)
            esdeObj.put("package", esde.packageName)
            esdeObj.put("label", esde.label)
            // When EmulationConfig.romsDir is blank, the ROM directory falls back to
            // "/storage/emulated/0/ROMs".
            val resolvedRom = EmulationConfig.romsDir.let {
                if (it.isBlank()) "/storage/emulated/0/ROMs" else it
            }
            // The ROM directory is normalised to end in exactly one "/".
            esdeObj.put("rom_dir", "${resolvedRom.trimEnd('/')}/")
            esdeObj.put("config_dir", configDir)
        }
        Log.i("ESEZ-Scan", "scanESDE 완료")

        // SD 카드 목록
        settings.reportProgress(0.45f, "SD 카드 확인 중...")
        val sdcards = findSdCards()
        Log.i("ESEZ-Scan", "scanSDCards 완료: ${sdcards.size}개")

        // ROM 폴더 스캔
        settings.reportProgress(0.5f, "ROM 폴더 스캔 중...")
        val dirs = findRomDirectories(sdcards)
        Log.i("ESEZ-Scan", "scanRomDirectories 완료: ${dirs.size}개 시스템")

        // BIOS 파일 확인
        settings.reportProgress(0.7f, "BIOS 파일 확인 중...")
        val biosObj = findBiosFiles(ra, dirs)
        // biosObj = { filename: Boolean, ... } 형태
        Log.i("ESEZ-Scan", "scanBiosFiles 완료")

        // 설치된 앱을 시스템별로 매핑
        settings.reportProgress(0.8f, "에뮬레이터 매칭 중...")
        // A lookup form of dirs, used by the core fallback, the recommendation step and the option
        // builder.
        val dirsMap = mutableMapOf<String, Pair<String, List<String>>>().apply {
            for (d in dirs) put(d.first, Pair(d.second, d.third))
        }
        // raPkg is "" when RetroArch is absent, and that empty value turns off the no-core
        // fallback below.
        val raPkg = ra.getString("package", "")

        val raCoreNames = mutableListOf<String>()
        // The null check covers a RetroArch result without a "cores" array, such as the
        // not-installed one.
        val raCores: JsonArray? = ra.getArray("cores")
        if (raCores != null) {
            for (i in 0 until raCores.size) raCoreNames.add(raCores.getString(i))
        }

        // Maps each system key to all options collected for it. pushEmu creates the list on first
        // use, so options appear in the order they were pushed.
        val sysToEmus = mutableMapOf<String, MutableList<EmuOption>>()
        fun pushEmu(systemKey: String, option: EmuOption) {
            sysToEmus.getOrPut(systemKey) { mutableListOf() }.add(option)
        }

        // Each core name is looked up in coresByName, and file names not listed there are skipped.
        // A core entry that lists three systems adds a separate "RetroArch - …" option to each of
        // the three lists, each carrying the core file name.
        for (coreName in raCoreNames) {
            val cinfo = coresByName[coreName] ?: continue
            for (sysKey in cinfo.systems) {
                pushEmu(
                    sysKey,
                    EmuOption(
                        name = "RetroArch - ${cinfo.displayName}",
                        packageName = raPkg,
                        core = coreName,
                        isRetroArch = true,
                    ),
                )
            }
        }

        // Only packages present in emulatorsByPackage produce options. The RetroArch and ES-DE
        // entries in emulatorApps are skipped here.
        for (app in emulatorApps) {
            val cinfo = emulatorsByPackage[app.packageName] ?: continue
            // 앱 라벨이 카탈로그 이름과 다르면 라벨을 표시 이름에 포함하고 customLabel로 보관
            val fsLabel = app.label.trim()
            // The label counts as different only when it is non-empty, not equal to the catalog
            // name, and neither contains nor is contained in it, all ignoring case. For example,
            // with catalog name "Alpha", the label "alpha pro" counts as the same. The label
            // "Gamma" gives the display name "Gamma (Alpha 패키지)" and the customLabel "Gamma".
            val labelDiffersFromEsez = fsLabel.isNotEmpty() &&
                !fsLabel.equals(cinfo.displayName, ignoreCase = true) &&
                !fsLabel.contains(cinfo.displayName, ignoreCase = true) &&
                !cinfo.displayName.contains(fsLabel, ignoreCase = true)
            val displayName = if (labelDiffersFromEsez) "$fsLabel (${cinfo.displayName} 패키지)" else cinfo.displayName
            val customLabel = if (labelDiffersFromEsez) fsLabel else null
            for (sysKey in cinfo.systems) {
                pushEmu(
                    sysKey,
                    EmuOption(
                        name = displayName,
                        packageName = app.packageName,
                        isRetroArch = false,
                        customLabel = customLabel,
                    ),
                )
            }
        }

        // RetroArch가 설치되어 있지만 코어를 하나도 찾지 못했으면, 시스템별 첫 번째 코어를
        // 코어 파일 존재 여부와 관계없이 RetroArch 옵션으로 추가.
        if (raPkg.isNotEmpty() && raCoreNames.isEmpty()) {
            // 시스템 → 첫 번째로 등록된 코어
            val systemToCore = mutableMapOf<String, Pair<String, String>>()
            // For each system, picks the first core in coresByName's declaration order that lists
            // it.
            for ((coreName, cinfo) in coresByName) {
                for (sysKey in cinfo.systems) {
                    if (systemToCore[sysKey] == null) systemToCore[sysKey] = Pair(coreName, cinfo.displayName)
                }
            }
            // Only systems that already have a ROM folder or at least one option get a fallback
            // core. A system known only to coresByName gets nothing.
            val allSysKeys = (dirsMap.keys + sysToEmus.keys)
            for (sysKey in allSysKeys) {
                // Systems that no catalog core lists, such as "windows", stay without a RetroArch
                // option.
                val core = systemToCore[sysKey] ?: continue
                val list = sysToEmus.getOrPut(sysKey) { mutableListOf() }
                var alreadyHasRa = false
                if (list.isNotEmpty()) {
                    for (e in list) if (e.isRetroArch) alreadyHasRa = true
                }
                if (alreadyHasRa) continue
                pushEmu(
                    sysKey,
                    EmuOption(
                        name = "RetroArch - ${core.second}",
                        packageName = raPkg,
                        core = core.first,
                        isRetroArch = true,
                    ),
                )
            }
        }

        // 시스템별 권장 에뮬레이터 표시
        val raFamily = setOf("com.retroarch", "com.retroarch.aarch64", "com.retroarch.ra32")
        // Recommendations apply only to systems that have ROMs or options, and entries for other
        // keys are ignored.
        val allSysKeysForRec = dirsMap.keys + sysToEmus.keys
        for ((sysKey, recPackages) in recommendedPackages) {
            if (sysKey !in allSysKeysForRec) continue
            // getOrPut creates an empty list for a system that only has ROMs, so the placeholder
            // step below can add to it.
            val opts = sysToEmus.getOrPut(sysKey) { mutableListOf() }
            // 기존 추천 표시를 모두 해제
            for (o in opts) o.isRecommended = false
            // An empty priority list skips the system after its flags have already been cleared.
            val preferred = recPackages.firstOrNull() ?: continue

            // 1차 선호 패키지 찾기 (RetroArch 계열이면 RetroArch 옵션)
            val found = if (preferred in raFamily) {
                // Any RetroArch build satisfies a RetroArch preference, so a "com.retroarch" entry
                // also selects an option from the aarch64 or ra32 build.
                opts.firstOrNull { it.isRetroArch }
            } else {
                // RetroArch options are excluded for a standalone preference, so only the
                // standalone app's own option can match.
                opts.firstOrNull { it.packageName == preferred && !it.isRetroArch }
            }
            if (found != null) {
                found.isRecommended = true
                continue
            }

            // 1차 선호가 없으면 2차 이후 선호 패키지 찾기
            var fallback: EmuOption? = null
            // The remaining packages are tried in list order. For example, "psx" lists a
            // standalone package first and "com.retroarch" second. Without that standalone app but
            // with a RetroArch core for psx, the RetroArch option becomes the recommended one.
            for (p in recPackages.drop(1)) {
                fallback = if (p in raFamily) {
                    opts.firstOrNull { it.isRetroArch }
                } else {
                    opts.firstOrNull { it.packageName == p && !it.isRetroArch }
                }
                if (fallback != null) break
            }
            if (fallback != null) {
                fallback.isRecommended = true
                continue
            }

            // 모두 없으면 1차 선호 패키지가 다른 시스템의 옵션에 있는지 찾기
            var existingOpt: EmuOption? = null
            // Searches every system's options, including this system's, for the preferred package.
            // For example, suppose a "pico8" folder exists and RetroArch is installed with cores,
            // but no core lists pico8. Then any RetroArch option found under another system leads
            // to a "RetroArch" entry being added for pico8.
            for (opt in sysToEmus.values.flatten()) {
                // Any installed RetroArch build stands for the RetroArch preference.
                if (opt.packageName == preferred || (preferred in raFamily && opt.packageName in raFamily)) { existingOpt = opt; break }
            }
            // The copy is named "RetroArch" for RetroArch options, carries no core, and is
            // appended at the end with the installed and recommended flags set.
            if (existingOpt != null) {
                // 기존 옵션을 복사하여 추천으로 추가
                opts.add(EmuOption(
                    name = if (existingOpt.isRetroArch) "RetroArch" else existingOpt.name,
                    packageName = preferred,
                    isRetroArch = existingOpt.isRetroArch,
                    isRecommended = true,
                    isInstalled = true,
                ))
            } else {
                // 설치가 필요한 추천 항목을 맨 앞에 추가
                val displayName = packageLabels[preferred] ?: preferred
                // When no option anywhere offers the package, a not-installed placeholder is
                // inserted at the front. Its label comes from packageLabels, or is the raw package
                // name when no label is listed.
                opts.add(0, EmuOption(
                    name = "⬇ $displayName (설치 필요)",
                    packageName = preferred,
                    isRetroArch = false,
                    isRecommended = true,
                    isInstalled = false,
                ))
            }
        }

        // 시스템별 옵션 목록 구성 (에뮬레이터가 있는 시스템 + ROM만 있는 시스템)
        fun buildSystemOptions(): List<SystemOption> {
            // Builds one SystemOption per system: first every system that has options, then the
            // systems that only have ROM folders.
            val results = mutableListOf<SystemOption>()
            // Records the keys already emitted so the ROM-only pass can skip them.
            var done = mutableListOf<String>()

            // 설치된 에뮬레이터가 있는 시스템
            for ((sysKey, emus) in sysToEmus) {
                val dirInfo = dirsMap[sysKey]
                val path = dirInfo?.first ?: ""
                val files = dirInfo?.second ?: emptyList()
                // Systems without a BiosHint get BiosHint()'s defaults, and the display label
                // falls back to the raw key.
                val hint = biosHints[sysKey] ?: BiosHint()
                val label = systemLabels[sysKey] ?: sysKey
                done.add(sysKey)

                // 이름 기준 중복 제거
                val seenNames = HashSet<String>()
                // Keeps the first option for each name in push order. A later option with an
                // identical name, such as a second installed package that shares one catalog
                // display name, is dropped whatever its flags.
                val deduped = emus.filter { seenNames.add(it.name) }
                // Sort order is as follows. First come options with isInstalled set. Next come
                // recommended non-RetroArch options, including the "install needed" placeholder.
                // Then come RetroArch options, and finally the rest, with name as the last key.
                // Because of this, the placeholder inserted at index 0 is not guaranteed to stay
                // first. A recommended RetroArch option gets no boost from the second key.
                val sorted = deduped.sortedWith(
                    compareBy<EmuOption>(
                        { if (it.isInstalled) 0 else 1 },
                        { if (it.isRecommended && !it.isRetroArch) 0 else 1 },
                        { if (it.isRetroArch) 0 else 1 },
                        { it.name },
                    ),
                )

                // count is the number of ROM files. It is zero for a system that has emulators but
                // no folder, and that system's path is then "".
                results.add(
                    SystemOption(
                        key = sysKey,
                        name = label,
                        count = files.size,
                        path = path,
                        emulators = sorted,
                        files = files,
                        requiresBios = hint.requiresBios,
                        autoInstallable = hint.autoInstallable,
                        guideSlug = hint.guideSlug,
                    ),
                )
            }

            // 설치된 에뮬레이터 없이 ROM만 있는 시스템
            for ((sysKey, dirInfo) in dirsMap) {
                // A linear search over done, where any match skips the system.
                var skip = false
                for (x in done) if (x == sysKey) skip = true
                if (skip) continue

                val path = dirInfo.first
                val files = dirInfo.second
                val hint = biosHints[sysKey] ?: BiosHint()
                val label = systemLabels[sysKey] ?: sysKey

                // ROM-only systems get an empty emulator list.
                results.add(
                    SystemOption(
                        key = sysKey,
                        name = label,
                        count = files.size,
                        path = path,
                        emulators = emptyList(),
                        files = files,
                        requiresBios = hint.requiresBios,
                        autoInstallable = hint.autoInstallable,
                        guideSlug = hint.guideSlug,
                    ),
                )
            }

            // 이름순으로 최종 정렬
            return results.sortedWith(compareBy { it.name })
        }

        // The final list is sorted by display label using plain string order. So labels starting
        // with a digit come first, and raw lower-case keys used as fallback labels sort after all
        // capitalised labels.
        var systems = buildSystemOptions()
        Log.i("ESEZ-Scan", "buildSystemOptions 완료: ${systems.size}개")

        // The last fraction reported here is 0.95, and this method never reports 1.0.
        settings.reportProgress(0.95f, "완료!")
        return ScanResult(deviceObj, ra, esdeObj, systems, biosObj, sdcards)
    }

    // 설치된 에뮬레이터 패키지 필터링
    fun findInstalledEmulators(): ArrayList<AppInfo> {
        // Targets in iteration order: all catalog packages, then the three RetroArch builds, then
        // the three frontend packages. Set union keeps this order and drops duplicates, and the
        // returned list follows it.
        val targets = emulatorsByPackage.keys +
            setOf("com.retroarch", "com.retroarch.aarch64", "com.retroarch.ra32") +
            setOf("org.es_de.frontend", "org.es_de.frontend.galaxy", "org.esde.frontend")

        val pm = context.packageManager
        val apps = ArrayList<AppInfo>()

        for (pkg in targets) {
            try {
                // getApplicationInfo throws for a package that is not installed, and the catch
                // skips that package. On recent Android versions, package visibility rules also
                // decide which packages this call can see.
                val ai = pm.getApplicationInfo(pkg, 0)
                // isSystem comes from FLAG_SYSTEM in the application flags, and srcPath is the
                // installed APK path.
                apps.add(
                    AppInfo(
                        packageName = pkg,
                        label = pm.getApplicationLabel(ai).toString(),
                        srcPath = ai.sourceDir,
                        isSystem = (ai.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0,
                    )
                )
            } catch (_: Exception) {
                // 미설치 — 스킵
            }
        }

        // The list is empty when none of the targets are installed or visible.
        return apps
    }
}
