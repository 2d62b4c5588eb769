/*
 * Renders and stores per-emulator config files for one device, run as a callback that receives a
 * Shizuku file service or null. For each manifest it decides once whether the device may run that
 * emulator, using the overlay's support flags and the manifest's minimum tier, and picks the
 * installed package id. For each template it reports progress, then appends one outcome to the
 * shared results list: skipped, failed or written. Writes into this app's own package go through
 * java.io; writes into any other package go through the service.
 */
package app.bootstrap;

import app.device.ScanProgressCallback;
import app.ui.compose.BootstrapHost;
import util.StringFormat;

import android.app.Application;
import android.net.Uri;

import com.tortator.es_ez.shizuku.IShizukuFileService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BootstrapWriter implements Function1 {
    public final ArrayList $manifests;
    public final DeviceOverlay $overlay;
    /**
     * Declared as Object but used as a Map from tier name to Integer rank.
     */
    public final Object $tierRanks;
    /**
     * Highest rank the device may accept; a manifest whose minTier ranks above it is skipped.
     */
    public final int $maxTier;
    public final BootstrapHost $hostContext;
    public final Set $installedPackages;
    public final ScanProgressCallback $progressReporter;
    /**
     * Passed unchanged as the total in each progress report; nothing here checks it against the
     * real template count.
     */
    public final int $totalCount;
    public final DeviceSpec $device;
    /**
     * Shared with the caller and appended in place. invoke returns only Unit, so this list is the
     * only output.
     */
    public final ArrayList $results;
    /**
     * Used only as text inside the skip reason.
     */
    public final String $tier;
    public final BootstrapOptions $options;

    public BootstrapWriter(ArrayList manifests, DeviceOverlay overlay, Map tierRanks, int maxTier, BootstrapHost hostContext, Set installedPackages, ScanProgressCallback progressReporter, int totalCount, DeviceSpec device, ArrayList results, String tier, BootstrapOptions options) {
        this.$manifests = manifests;
        this.$overlay = overlay;
        this.$tierRanks = tierRanks;
        this.$maxTier = maxTier;
        this.$hostContext = hostContext;
        this.$installedPackages = installedPackages;
        this.$progressReporter = progressReporter;
        this.$totalCount = totalCount;
        this.$device = device;
        this.$results = results;
        this.$tier = tier;
        this.$options = options;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument may be null, which leaves only this app's own package writable.
        IShizukuFileService iShizukuFileService = (IShizukuFileService) obj;
        Iterator manifestIterator = this.$manifests.iterator();
        // Counts templates across all manifests, not within one. For example, manifests with 2 and
        // 3 templates report indexes 1 through 5.
        int index = 0;
        while (manifestIterator.hasNext()) {
            EmuManifest emuManifest = (EmuManifest) manifestIterator.next();
            String minTier = emuManifest.minTier;
            String key = emuManifest.key;
            DeviceOverlay deviceOverlay = this.$overlay;
            // Only an explicit FALSE for this key disables the emulator; a null overlay or a
            // missing key counts as supported.
            boolean supported = deviceOverlay != null ? !Intrinsics.areEqual(deviceOverlay.emulatorSupported.get(key), Boolean.FALSE) : true;
            // an unknown tier name ranks as 4
            boolean tierAllowed = true;
            if (minTier != null) {
                Integer rank = (Integer) ((Map) this.$tierRanks).get(minTier);
                // Example: a minTier ranked 2 with maxTier 3 passes, while an unranked minTier (4)
                // with maxTier 3 fails. A null minTier always passes.
                tierAllowed = (rank != null ? rank.intValue() : 4) <= this.$maxTier;
            }
            Application application = this.$hostContext.application;
            Set set = this.$installedPackages;
            String packageId = emuManifest.packageId;
            // prefer the main package, else the first installed alternative
            String installedId;
            if (set.contains(packageId)) {
                installedId = packageId;
            } else {
                installedId = null;
                Iterator altIterator = ((Iterable) emuManifest.altPackageIds).iterator();
                while (altIterator.hasNext()) {
                    String altId = (String) altIterator.next();
                    if (set.contains(altId)) {
                        installedId = altId;
                        break;
                    }
                }
            }
            // If neither the main id nor any alternative is installed, packageId stays the
            // manifest's main id, so paths and outcomes still name a target.
            if (installedId != null) {
                packageId = installedId;
            }
            Iterator templateIterator = emuManifest.templates.iterator();
            while (templateIterator.hasNext()) {
                EmuTemplate template = (EmuTemplate) templateIterator.next();
                index++;
                String dstPath = "/storage/emulated/0/Android/data/" + packageId + "/" + template.dstSubpath;
                // Reported before the skip check, so skipped and failing templates advance the
                // counter too.
                this.$progressReporter.invoke(Integer.valueOf(index), Integer.valueOf(this.$totalCount), this.$device.displayName + " \u2192 " + key);
                ArrayList arrayList = this.$results;
                // Support and tier are decided per manifest, so every template of a rejected
                // emulator is skipped with the same reason.
                if (!supported || !tierAllowed) {
                    arrayList.add(new SkippedOutcome(key, packageId, dstPath, StringFormat.buildString(new StringBuilder("기기 등급 미지원 (tier="), this.$tier, ")")));
                } else {
                    // Built fresh for each template so one emulator's overlay values never carry
                    // into the next. Later puts override earlier ones, which gives the precedence
                    // below.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    if (deviceOverlay != null) {
                        // toMutableMap copies the overlay's shared map, so the per-emulator putAll
                        // does not alter it for other emulators.
                        Map overlayPlaceholders = MapsKt.toMutableMap((Map) deviceOverlay.placeholders);
                        // Per-emulator entries override global overlay entries of the same name.
                        Map emulatorPlaceholders = (Map) deviceOverlay.emulatorPlaceholders.get(key);
                        if (emulatorPlaceholders != null) {
                            overlayPlaceholders.putAll(emulatorPlaceholders);
                        }
                        linkedHashMap.putAll(overlayPlaceholders);
                    }
                    BootstrapOptions bootstrapOptions = this.$options;
                    // Path and directory entries are put after the overlay, so they always win
                    // over an overlay value of the same name.
                    linkedHashMap.put("ROM_ROOT_PATH", bootstrapOptions.romRootPath);
                    Uri uri = bootstrapOptions.romRootTreeUri;
                    // ROM_ROOT_SAF is present only when a tree Uri was given.
                    if (uri != null) {
                        linkedHashMap.put("ROM_ROOT_SAF", uri.toString());
                    }
                    String saveDir = bootstrapOptions.saveDir;
                    // Example: saveDir "/sdcard/saves" yields BIOS_DIR "/sdcard/saves/bios".
                    linkedHashMap.put("BIOS_DIR", saveDir.concat("/bios"));
                    linkedHashMap.put("SAVE_DIR", saveDir);
                    DeviceSpec deviceSpec = this.$device;
                    // DEVICE_DPI, HAS_MULTIPLAYER and RESOLUTION_HEIGHT keep an overlay value when
                    // one is present and otherwise fall back to device data. For example, with no
                    // overlay value and dpi 320 this gives "320".
                    String dpi = (String) linkedHashMap.get("DEVICE_DPI");
                    if (dpi == null) {
                        dpi = String.valueOf(deviceSpec.dpi);
                    }
                    linkedHashMap.put("DEVICE_DPI", dpi);
                    boolean hasGamepad = deviceSpec.hasGamepad;
                    // The gamepad and dual-display flags always come from the device spec and
                    // override any overlay entry. NOT_HAS_GAMEPAD is the string inverse of
                    // HAS_GAMEPAD.
                    linkedHashMap.put("HAS_GAMEPAD", hasGamepad ? "true" : "false");
                    linkedHashMap.put("NOT_HAS_GAMEPAD", hasGamepad ? "false" : "true");
                    linkedHashMap.put("HAS_DUAL_DISPLAY", deviceSpec.hasDualDisplay ? "true" : "false");
                    String hasMultiplayer = (String) linkedHashMap.get("HAS_MULTIPLAYER");
                    if (hasMultiplayer == null) {
                        hasMultiplayer = "false";
                    }
                    linkedHashMap.put("HAS_MULTIPLAYER", hasMultiplayer);
                    String height = s2.g_2.S(deviceSpec.resolution, "x", "1080");
                    // An overlay RESOLUTION_HEIGHT replaces the value derived from the device
                    // resolution.
                    String heightOverride = (String) linkedHashMap.get("RESOLUTION_HEIGHT");
                    if (heightOverride != null) {
                        height = heightOverride;
                    }
                    linkedHashMap.put("RESOLUTION_HEIGHT", height);
                    String rendered;
                    try {
                        rendered = TemplateRenderer.renderAsset(application, template.src, linkedHashMap);
                    } catch (Exception e) {
                        // A render failure records the exception message, and continue moves on to
                        // the next template, so no write is attempted.
                        arrayList.add(new FailedOutcome(key, packageId, dstPath, StringFormat.concat("템플릿 로드 실패: ", e.getMessage())));
                        continue;
                    }
                    // A dry run measures the rendered text as UTF-8 bytes and records it as
                    // written without touching storage; for example, "é" counts as 2 bytes.
                    if (bootstrapOptions.dryRun) {
                        byte[] bytes = rendered.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        arrayList.add(new WrittenOutcome(bytes.length, key, packageId, dstPath));
                    } else {
                        // Same string as dstPath, rebuilt here for the write.
                        String targetPath = "/storage/emulated/0/Android/data/" + packageId + "/" + template.dstSubpath;
                        byte[] bytes2 = rendered.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                        BootstrapOutcome outcome;
                        // Files under this app's own package id are written directly; any other
                        // package needs the Shizuku service.
                        if (packageId.equals(application.getPackageName())) {
                            try {
                                File file = new File(targetPath);
                                File parentFile = file.getParentFile();
                                if (parentFile != null) {
                                    // A false result from mkdirs is ignored. If the directory is
                                    // still missing, the FileOutputStream constructor throws and
                                    // the general catch records a write failure.
                                    parentFile.mkdirs();
                                }
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    fileOutputStream.write(bytes2);
                                } catch (Throwable cause) {
                                    try {
                                        throw cause;
                                    } finally {
                                        // closeFinally closes the stream and attaches any close
                                        // error to the original cause, as try-with-resources does.
                                        CloseableKt.closeFinally(fileOutputStream, cause);
                                    }
                                }
                                // A close error on the success path goes to the catches below, so
                                // the template is reported as failed even though write returned.
                                CloseableKt.closeFinally(fileOutputStream, null);
                                outcome = new WrittenOutcome(bytes2.length, key, packageId, targetPath);
                            } catch (SecurityException e) {
                                outcome = new FailedOutcome(key, packageId, targetPath, StringFormat.concat("권한 필요: ", e.getMessage()));
                            } catch (Exception e2) {
                                outcome = new FailedOutcome(key, packageId, targetPath, StringFormat.concat("쓰기 실패: ", e2.getMessage()));
                            }
                        } else if (iShizukuFileService != null) {
                            try {
                                int written = iShizukuFileService.writeFile(targetPath, bytes2);
                                // A negative return marks failure. Otherwise the service's count,
                                // not bytes2.length, is recorded; for example, a return of 512
                                // becomes WrittenOutcome(512, ...).
                                outcome = written >= 0 ? new WrittenOutcome(written, key, packageId, targetPath) : new FailedOutcome(key, packageId, targetPath, "Shizuku 쓰기 실패(권한/경로 확인)");
                            } catch (Exception e3) {
                                outcome = new FailedOutcome(key, packageId, targetPath, StringFormat.concat("Shizuku 쓰기 오류: ", e3.getMessage()));
                            }
                        } else {
                            // Without a service, no write is tried for another package's
                            // directory.
                            outcome = new FailedOutcome(key, packageId, targetPath, "Shizuku 권한 필요 — 설정 화면에서 활성화하세요");
                        }
                        arrayList.add(outcome);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
