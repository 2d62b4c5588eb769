/*
 * Copies every file under the configured RetroArch system directory into a fixed shared-storage
 * system directory, keeping relative paths, and reports progress through the listener's UI state.
 * invoke creates a fresh job bound to the same listener and runs invokeSuspend. invokeSuspend
 * collects the files, copies them one by one, and returns a Result wrapping an InstallResult with
 * moved, failed and skipped counts plus per-file error text. An error on a single file is counted
 * and the loop continues; setup or unexpected errors end the job as a failure.
 */
package app.installer;

import collections.ListUtils;
import common.InfoRowKt;
import continuations.Continuation;
import core.Result;
import kotlin.Unit;
import coroutines.SuspendLambda;
import app.emulation.EmulationConfig;
import files.FileTree;
import files.FileUtils;
import functions.ComposableFunction2;
import runtime.ProgressIndicator;
import sequences.FileList;
import sequences.FileWalkOptions;
import app.setup2.SetupUi;
import status.ProgressState;
import util.ResultUtils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class RaBiosMigrationJob extends SuspendLambda implements ComposableFunction2 {
    public final ProgressMapper listener;

    public RaBiosMigrationJob(ProgressMapper listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RaBiosMigrationJob(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RaBiosMigrationJob) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object $result2;
        ResultUtils.checkResult($result);
        try {
            File oldSystem = new File(EmulationConfig.getSystemDir());
            // A missing or non-directory source ends the job as a failure rather than as an empty
            // result.
            if (!oldSystem.exists() || !oldSystem.isDirectory()) {
                return new Result(ResultUtils.failure(new Exception("기존 RA system_dir 없음: " + oldSystem)));
            }
            File newSystem = new File("/storage/emulated/0/Emulation/RetroArch/system");
            // Creates the target tree up front. If it cannot be created, each later copy fails and
            // is counted in failed.
            newSystem.mkdirs();
            // Collects the source entries into a list first, so the total is known for the [i/n]
            // labels and the progress fraction.
            List files = FileList.collect(new FileWalkOptions(new FileTree(oldSystem), true, new SavedStateViewModelInitializer(1)));
            if (files.isEmpty()) {
                // When there is nothing to move, the job returns a successful result with zero
                // counts and one note.
                return new Result(new InstallResult(0, 0, 0, InfoRowKt.listOf("RA system 비어있음")));
            }
            ArrayList errs = new ArrayList();
            int moved = 0;
            int skipped = 0;
            int failed = 0;
            ProgressMapper listener = this.listener;
            Iterator it = files.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    ProgressState state = listener.uiState;
                    ((ProgressIndicator) state.fraction).setFloatValue(1.0f * 0.12f + 0.45f);
                    state.message.setValue("이전: " + "완료");
                    $result2 = new InstallResult(moved, failed, skipped, errs);
                    break;
                }
                Object obj = it.next();
                int i = index + 1;
                // index goes negative only on int overflow, which is reported as an error instead
                // of being processed.
                if (index >= 0) {
                    File src = (File) obj;
                    // For example, the 3rd of 10 files has index 2, giving fraction 0.2 and
                    // overall progress 0.2*0.12+0.45 = 0.474.
                    float frac = (float) index / files.size();
                    String step = "[" + i + '/' + files.size() + "] " + src.getName();
                    // the migration fills the 0.45..0.57 part of the overall progress
                    ProgressState state = listener.uiState;
                    ((ProgressIndicator) state.fraction).setFloatValue(frac * 0.12f + 0.45f);
                    state.message.setValue("이전: " + step);
                    try {
                        // The file's path relative to the old root is recreated under the new
                        // root, so old/bios/x.bin goes to new/bios/x.bin.
                        String relPath = FileUtils.relativeTo(src, oldSystem).getPath();
                        File dst = new File(newSystem, relPath);
                        // A file already present with the same byte length counts as migrated and
                        // is skipped. A length mismatch is overwritten.
                        if (!dst.exists() || dst.length() != src.length()) {
                            File parent = dst.getParentFile();
                            if (parent != null) {
                                parent.mkdirs();
                            }
                            // Both streams are closed on success and on failure, the output first.
                            // A copy error still propagates to the per-file catch below.
                            FileInputStream is = new FileInputStream(src);
                            try {
                                FileOutputStream os = new FileOutputStream(dst);
                                try {
                                    ResultUtils.copy(is, os, 8192);
                                } catch (Throwable th) {
                                    SetupUi.closeSafely(os, th);
                                    throw th;
                                }
                                SetupUi.closeSafely(os, null);
                            } catch (Throwable th) {
                                SetupUi.closeSafely(is, th);
                                throw th;
                            }
                            SetupUi.closeSafely(is, null);
                            moved++;
                        } else {
                            skipped++;
                        }
                    } catch (Exception e) {
                        failed++;
                        errs.add(src.getName() + ": " + e.getMessage());
                    }
                    index = i;
                } else {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
            }
            return new Result($result2);
        } catch (Exception e2) {
            Log.e("AdminInstaller", "migrateRaBios crashed", e2);
            return new Result(ResultUtils.failure(e2));
        }
    }
}
