/*
 * Installs BIOS files for the given systems in two passes. The first pass fetches the admin
 * manifest with the stored auth token and turns each entry into a DownloadItem. Its destinations
 * are the system-dir copy plus the path of each selected emulator. The second pass skips items
 * already in place; for the rest it downloads once into a cache staging file, checks the SHA-1 and
 * copies the file to every destination. Progress goes to the listener's uiState throughout, and
 * the counts come back as an InstallResult inside a Result; errors become failure Results instead
 * of being thrown.
 */
package app.installer;

import app.emulation.EmulationConfig;
import app.setup2.SetupUi;
import collections.CollectionUtils;
import collections.ListUtils;
import common.InfoRowKt;
import devices.DeviceClient;
import json.JsonArray;
import json.JsonObject;
import W1.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import status.ProgressState;
import support.ResultUtils;
import text.StringExtensions;
import widgets.ProgressIndicator;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 매니페스트 기반 BIOS 설치.
 *
 * 서버 응답 구조 ("systems" 아래 시스템별 배열):
 * {"sha1":"...","size":N,"dest":"...","url":"...",
 *  "targets":[{"path":"...","package":"..."}]}
 * targets는 에뮬 앱별 BIOS 경로. 없으면 RetroArch system 디렉토리에만 설치.
 */
public final class BiosInstallJob extends SuspendLambda implements Function2 {
    /**
     * Joined with commas into the manifest query; for example, [snes, gba] becomes
     * system=snes,gba.
     */
    public final List<String> $systems;
    /**
     * May be null; the body then uses EmulationConfig.getSystemDir() instead.
     */
    public final String $systemDir;
    public final Context $appContext;
    public final ProgressMapper $listener;

    public BiosInstallJob(List<String> systems, String systemDir, Context appContext, ProgressMapper listener, Continuation continuation) {
        super(2, coroutinecontext.Continuation.of(continuation));
        this.$systems = systems;
        this.$systemDir = systemDir;
        this.$appContext = appContext;
        this.$listener = listener;
    }

    @Override
    public final Continuation create(Continuation<?> continuation, Object value) {
        return new BiosInstallJob(this.$systems, this.$systemDir, this.$appContext, this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((BiosInstallJob) create((Continuation<?>) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        try {
            // Without a token the job ends at once with a failure Result, and no request is made.
            String authToken = DeviceClient.getAuthToken();
            if (authToken == null) {
                return new Result(ResultUtils.createFailure(new Exception("\ub85c\uadf8\uc778\uc774 \ud544\uc694\ud569\ub2c8\ub2e4")));
            }
            String join = CollectionUtils.joinToString(this.$systems, ",", null, null, null, 62);

            String url = DeviceClient.baseUrl() + "/api/admin/bios-manifest?system=" + join;
            // A null reply, whatever its cause, becomes a failure Result rather than an empty
            // install.
            JsonObject json = BiosInstaller.fetchAdminConfig(url, authToken);
            if (json == null) {
                return new Result(ResultUtils.createFailure(new Exception("BIOS \ub9e4\ub2c8\ud398\uc2a4\ud2b8 fetch \uc2e4\ud328")));
            }
            JsonObject systemsObj = json.optJSONObject("systems");
            // A reply without systems is treated as empty, which leads to the zero-count success
            // below rather than a failure.
            if (systemsObj == null) {
                systemsObj = new JsonObject();
            }
            String dir = this.$systemDir;
            if (dir == null) {
                dir = EmulationConfig.getSystemDir();
            }
            File systemDirFile = new File(dir);
            // exists is checked first because mkdirs returns false for a directory that is already
            // there. Only a missing folder that cannot be made fails the job.
            if (!systemDirFile.exists() && !systemDirFile.mkdirs()) {
                return new Result(ResultUtils.createFailure(new Exception("system \ub514\ub809\ud1a0\ub9ac \uc0dd\uc131 \uc2e4\ud328: " + systemDirFile)));
            }
            // Targets must lie under this emulation folder or under their own package's Android
            // data folder.
            String basePath = EmulationConfig.emulationDir;
            Log.i("AdminInstaller", "BIOS \uc124\uce58 \uacbd\ub85c: " + dir + " (cfg=" + EmulationConfig.coreDir + ")");

            // Targets are kept only for packages in this selection; the system-dir copy is added
            // regardless.
            Set selSet = EmulationConfig.selectedPackages;

            List<DownloadItem> items = new ArrayList<>();
            Iterator it = systemsObj.keys();
            while (it.hasNext()) {
                String sysKey = (String) it.next();
                JsonArray arr = systemsObj.getJSONArray(sysKey);
                int count = arr.values.size();
                for (int i = 0; i < count; i++) {
                    JsonObject itObj = arr.getJSONObject(i);
                    String dest = itObj.getString("dest");

                    ArrayList<CopyDestination> dests = new ArrayList<>();

                    File destTarget = new File(systemDirFile, dest);
                    // Example: dest ../x.bin resolves to the system dir's parent and fails the
                    // check. The whole entry is then dropped: nothing is downloaded, and it counts
                    // as neither installed, failed nor skipped.
                    if (!isWithin(systemDirFile, destTarget)) {
                        Log.w("AdminInstaller", "bios dest outside system dir: " + sysKey + "/" + dest);
                        continue;
                    }
                    String absPath = destTarget.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absPath, "getAbsolutePath(...)");
                    // The system-dir copy is always first, so every item has at least one
                    // destination and the skip check always looks at a file.
                    dests.add(new CopyDestination(absPath, "RetroArch system"));
                    JsonArray targetsArray = itObj.optJSONArray("targets");
                    if (targetsArray != null) {
                        int targetCount = targetsArray.values.size();
                        for (int j = 0; j < targetCount; j++) {
                            JsonObject targetObj = targetsArray.getJSONObject(j);
                            String pkg = targetObj.optString("package", "");
                            String tpath = targetObj.optString("path", "");
                            Intrinsics.checkNotNull(pkg);
                            // An entry without a package is ignored, even if it names a path.
                            if (pkg.length() > 0) {
                                Intrinsics.checkNotNull(tpath);
                                // 선택된 에뮬 앱의 경로만 복사 대상에 추가 (본거지 또는 그 앱의 데이터 폴더 안만)
                                File targetFile = new File(tpath);
                                // Example: package x.y in the selection, with a path inside its
                                // Android data folder, is added. The same path for an unselected
                                // package, or a path anywhere else, is dropped without a log line.
                                if (tpath.length() > 0 && selSet.contains(pkg) && (isWithin(new File(basePath), targetFile)
                                        || isWithin(new File("/storage/emulated/0/Android/data/" + pkg), targetFile))) {
                                    dests.add(new CopyDestination(tpath, pkg));
                                }
                            }
                        }
                    }
                    String sha1 = itObj.optString("sha1", "");
                    Intrinsics.checkNotNull(sha1);
                    // An empty hash becomes null, which turns off both the hash test in the skip
                    // check and the check after download.
                    if (sha1.length() <= 0) {
                        sha1 = null;
                    }
                    // A missing size reads as 0, and 0 turns off the size test in the skip check.
                    int size = itObj.optInt("size", 0);
                    String fileUrl = itObj.getString("url");
                    items.add(new DownloadItem(sysKey, dest, sha1, size, fileUrl, dests));
                }
            }

            // When no entries are usable, the job returns a success with all counts at 0 and one
            // message in the list, not a failure.
            if (items.isEmpty()) {
                List listOf = InfoRowKt.listOf("\ud574\ub2f9 \uc2dc\uc2a4\ud15c\uc758 BIOS \ud56d\ubaa9 \uc5c6\uc74c");
                return new Result(new InstallResult(0, 0, 0, listOf));
            }
            List<String> failures = new ArrayList<>();
            File cacheDir = this.$appContext.getCacheDir();
            File tmpDirFile = new File(cacheDir, "bios_dl");
            tmpDirFile.mkdirs();
            ProgressMapper progressMapper = this.$listener;
            int idx = 0;
            int installed = 0;
            int failed = 0;
            int skipped = 0;

            for (DownloadItem item : items) {
                // idx counts from 0 for the fraction, while idx2 is the 1-based position shown in
                // the message. The guard trips only if the counter has gone negative.
                int idx2 = idx + 1;
                if (idx < 0) {
                    ListUtils.throwIndexOverflow();
                }
                // Example: with 4 items the fractions are 0, 0.25, 0.5 and 0.75, shown as 0.70,
                // 0.7325, 0.765 and 0.7975; 0.83 is set only after the loop.
                float frac = (float) idx / items.size();
                int total = items.size();
                String msg = "[" + idx2 + "/" + total + "] " + item.sys + " \u00b7 " + item.dest;
                // BIOS 단계는 전체 진행률의 0.70 ~ 0.83 구간
                ProgressState state = progressMapper.uiState;
                ((ProgressIndicator) state.fraction).setProgress(frac * 0.13F + 0.7F);
                state.message.setValue("BIOS: " + msg);

                // 모든 복사 대상이 이미 크기/해시까지 일치하면 건너뜀
                boolean allExist = true;
                // One missing, wrongly sized or wrongly hashed copy is enough to download again
                // and rewrite every destination. The hash is recomputed from each file on every
                // run.
                for (Object destObj : item.destinations) {
                    CopyDestination destItem = (CopyDestination) destObj;
                    File dFile = new File(destItem.absPath);
                    if (!dFile.exists()) {
                        allExist = false;
                        break;
                    }
                    if (item.size > 0 && (int) dFile.length() != item.size) {
                        allExist = false;
                        break;
                    }
                    // An exception from hashing here falls outside the per-item try, so it ends
                    // the whole job through the outer catch.
                    if (item.sha1 != null && !StringExtensions.textEquals(BiosInstaller.sha1Hex(dFile), item.sha1)) {
                        allExist = false;
                        break;
                    }
                }
                if (allExist) {
                    skipped++;
                } else {
                    // Slashes in dest become underscores so the staged file sits directly in the
                    // staging folder; for example, sub/a.bin is staged as sub_a.bin.
                    String safeName = StringExtensions.replace(item.dest, "/", "_");
                    File stagedFile = new File(tmpDirFile, safeName);
                    try {
                        BiosInstaller.downloadFile(item.url, stagedFile, null, 8);
                        String expectedHash = item.sha1;
                        if (expectedHash != null) {
                            String actualHash = BiosInstaller.sha1Hex(stagedFile);
                            // A hash mismatch deletes the staged file and throws into the item's
                            // catch below. The item then counts as failed, and no destination is
                            // written.
                            if (!StringExtensions.textEquals(actualHash, expectedHash)) {
                                stagedFile.delete();
                                throw new Exception("SHA1 \ubd88\uc77c\uce58 (" + actualHash + " vs " + expectedHash + ")");
                            }
                        }
                        // Each destination is copied on its own. A failed copy adds a line naming
                        // that path but does not stop the others.
                        int copied = 0;
                        for (Object destObj : item.destinations) {
                            CopyDestination destItem = (CopyDestination) destObj;
                            File destFile = new File(destItem.absPath);
                            File parent = destFile.getParentFile();
                            if (parent != null) {
                                parent.mkdirs();
                            }
                            try {
                                FileInputStream input = new FileInputStream(stagedFile);
                                try {
                                    FileOutputStream output = new FileOutputStream(destFile);
                                    try {
                                        ResultUtils.copyTo(input, output, 8192);
                                    } catch (Throwable innerError) {
                                        SetupUi.closeSafely(output, innerError);
                                        throw innerError;
                                    }
                                    SetupUi.closeSafely(output, null);
                                } catch (Throwable th) {
                                    SetupUi.closeSafely(input, th);
                                    throw th;
                                }
                                SetupUi.closeSafely(input, null);
                                copied++;
                            } catch (Exception copyEx) {
                                failures.add(item.sys + "/" + item.dest + " -> " + destItem.absPath + ": " + copyEx.getMessage());
                                Log.w("AdminInstaller", "bios copy fail: " + destItem.absPath, copyEx);
                            }
                        }
                        // An item counts as installed if at least one copy worked. Example: 3
                        // destinations with one failed copy gives installed plus one failure line,
                        // while all 3 failing gives failed.
                        if (copied > 0) {
                            installed++;
                        } else {
                            failed++;
                        }
                        stagedFile.delete();
                    } catch (Exception downloadError) {
                        // Download errors and hash mismatches land here and are recorded as
                        // system/dest: message.
                        failed++;
                        failures.add(item.sys + "/" + item.dest + ": " + downloadError.getMessage());
                        Log.e("AdminInstaller", "bios install fail", downloadError);
                    }
                }
                idx = idx2;
            }
            ProgressState doneState = this.$listener.uiState;
            ((ProgressIndicator) doneState.fraction).setProgress(1.0F * 0.13F + 0.7F);
            doneState.message.setValue("BIOS: " + "\uc644\ub8cc");
            // Every item that reaches the loop adds exactly one to skipped, installed or failed,
            // so the three counts add up to the item count.
            return new Result(new InstallResult(installed, failed, skipped, failures));
        } catch (Exception e) {
            // Any other Exception, including an IOException from isWithin, is logged and returned
            // as a failure Result.
            Log.e("AdminInstaller", "installBiosFor crashed", e);
            return new Result(ResultUtils.createFailure(e));
        }
    }

    /**
     * Compares canonical paths, so .. and symbolic links are resolved first. The added separator
     * keeps /a/sys from accepting /a/system2/x, and base itself does not count as within.
     * Canonicalising can throw IOException.
     */
    static boolean isWithin(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }
}
