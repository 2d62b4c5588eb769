/*
 * Installs RetroArch core libraries for a list of systems from a manifest served by the admin API,
 * moving the listener's progress between 0.57 and 0.70. invokeSuspend requires a login token,
 * fetches the manifest and resolves the target core directory. It then flattens the per-system
 * core lists into unique CoreItems and downloads and extracts each core that is missing or empty.
 * It returns a Result holding an InstallResult with installed, failed and skipped counts and error
 * lines, or a failure when setup fails.
 */
package app.installer;

import collections.ListUtils;
import common.InfoRowKt;
import continuations.Continuation;
import core.Result;
import kotlin.Unit;
import coroutines.SuspendLambda;
import devices.DeviceClient;
import app.emulation.EmulationConfig;
import functions.ComposableFunction2;
import json.JsonArray;
import json.JsonObject;
import runtime.ProgressIndicator;
import status.ProgressState;
import util.ResultUtils;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public final class RaCoreInstallJob extends SuspendLambda implements ComposableFunction2 {
    public final List systems;
    public final ProgressMapper listener;
    /**
     * Explicit target directory; when it is null, the configured core directory or a default path
     * is used instead.
     */
    public final String coreDirPath;

    public RaCoreInstallJob(ProgressMapper listener, Continuation continuation, String coreDir, List systems) {
        super(2, continuation);
        this.coreDirPath = coreDir;
        this.systems = systems;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RaCoreInstallJob(this.listener, continuation, this.coreDirPath, this.systems);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RaCoreInstallJob) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object $result2;
        ResultUtils.checkResult($result);
        try {
            String auth = DeviceClient.getAuthToken();
            if (auth == null) {
                return new Result(ResultUtils.failure(new Exception("로그인이 필요합니다")));
            }
            JsonObject obj = BiosInstaller.fetchAdminConfig(DeviceClient.baseUrl() + "/api/admin/ra-cores", auth);
            if (obj == null) {
                return new Result(ResultUtils.failure(new Exception("RA 코어 매니페스트 fetch 실패")));
            }
            // A manifest without a cores object is treated as empty, which leads to the no-mapping
            // result below.
            JsonObject cores = obj.getObject("cores");
            if (cores == null) {
                cores = new JsonObject();
            }
            String cfgDir = this.coreDirPath;
            // Fallback order: the explicit path, then a non-empty configured directory, then the
            // fixed default under shared storage.
            if (cfgDir == null) {
                String configuredDir = EmulationConfig.coreDir;
                if (configuredDir.length() <= 0) {
                    configuredDir = null;
                }
                cfgDir = configuredDir != null ? configuredDir : "/storage/emulated/0/RetroArch/cores";
            }
            File raCoreDir = new File(cfgDir);
            // Fails only when the directory is absent and cannot be created.
            if (!raCoreDir.exists() && !raCoreDir.mkdirs()) {
                return new Result(ResultUtils.failure(new Exception("코어 디렉토리 생성 실패: " + raCoreDir)));
            }
            Log.i("AdminInstaller", "RA 코어 설치 경로: " + cfgDir + " (cfg=" + EmulationConfig.cfgFound + ")");
            ArrayList items = new ArrayList();
            // Tracks core names already queued. A core listed under two systems is installed once
            // and attributed to the first system in request order.
            Set<String> seen = new LinkedHashSet<>();
            Iterator<String> it = this.systems.iterator();
            while (it.hasNext()) {
                String sys = it.next();
                // Systems that are absent from the manifest are skipped silently.
                JsonArray arr = cores.getArray(sys);
                if (arr != null) {
                    int size = arr.items.size();
                    for (int i = 0; i < size; i++) {
                        JsonObject item = arr.getObject(i);
                        String core = item.getString("core");
                        if (seen.add(core)) {
                            items.add(new CoreItem(sys, core, item.getString("zip_url")));
                        }
                    }
                }
            }
            // When no requested system has cores, the job returns a successful result with zero
            // counts and one note.
            if (items.isEmpty()) {
                return new Result(new InstallResult(0, 0, 0, InfoRowKt.listOf("해당 시스템에 RA 코어 매핑 없음")));
            }
            ArrayList errors = new ArrayList();
            int installed = 0;
            int skipped = 0;
            int failed = 0;
            ProgressMapper listener = this.listener;
            Iterator<CoreItem> it2 = items.iterator();
            int index = 0;
            while (true) {
                if (!it2.hasNext()) {
                    ProgressState state = this.listener.uiState;
                    ((ProgressIndicator) state.fraction).setFloatValue(1.0f * 0.13f + 0.57f);
                    state.message.setValue("RA코어: " + "완료");
                    $result2 = new InstallResult(installed, failed, skipped, errors);
                    break;
                }
                Object next = it2.next();
                int i2 = index + 1;
                if (index >= 0) {
                    CoreItem coreItem = (CoreItem) next;
                    // For example, with 4 cores the second has index 1 and fraction 0.25, giving
                    // 0.25*0.13+0.57 = 0.6025 overall.
                    float frac = (float) index / items.size();
                    String step = "[" + i2 + '/' + items.size() + "] " + coreItem.system + " → " + coreItem.core;
                    // RA core installs fill the 0.57..0.70 part of the overall progress
                    ProgressState state = listener.uiState;
                    ((ProgressIndicator) state.fraction).setFloatValue(frac * 0.13f + 0.57f);
                    state.message.setValue("RA코어: " + step);
                    File dst = new File(raCoreDir, coreItem.core);
                    // Rejects manifest core names that resolve outside the core directory, such as
                    // ones containing ../, before anything is written.
                    if (!isWithinDir(raCoreDir, dst)) {
                        failed++;
                        errors.add(coreItem.system + '/' + coreItem.core + ": 잘못된 코어 이름");
                        Log.e("AdminInstaller", "core name outside core dir: " + coreItem.core);
                    } else if (!dst.exists() || dst.length() <= 0) {
                        try {
                            // Downloads the zip and extracts the named core into the directory.
                            // Any exception is counted as a failure and the loop continues.
                            BiosInstaller.extractSoFromUrl(coreItem.zipUrl, raCoreDir, coreItem.core);
                            installed++;
                        } catch (Exception e) {
                            failed++;
                            StringBuilder sb = new StringBuilder();
                            sb.append(coreItem.system);
                            sb.append('/');
                            sb.append(coreItem.core);
                            sb.append(": ");
                            sb.append(e.getMessage());
                            errors.add(sb.toString());
                            Log.e("AdminInstaller", "core install fail", e);
                        }
                    } else {
                        skipped++;
                    }
                    index = i2;
                } else {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
            }
            return new Result($result2);
        } catch (Exception e2) {
            Log.e("AdminInstaller", "installRaCoresFor crashed", e2);
            return new Result(ResultUtils.failure(e2));
        }
    }

    /**
     * Compares canonical paths, so symlinks and .. segments are resolved before the prefix test.
     */
    private static boolean isWithinDir(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            // The trailing separator stops a sibling such as cores2 from passing as inside cores.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            String targetPath = target.getCanonicalPath();
            // The length check excludes the directory itself, which an empty core name would
            // resolve to.
            return targetPath.startsWith(prefix) && targetPath.length() > prefix.length();
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside.
            return false;
        }
    }
}
