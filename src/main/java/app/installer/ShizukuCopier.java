/*
 * Function1 with two behaviors selected by kind; the same six fields hold different objects in
 * each. Kind 0 receives the IShizukuFileService and copies each CopyJob in turn. For each job it
 * updates the Standalone progress slice and skips the job if the destination already has the same
 * size. Otherwise it calls copyFile, then tallies the job as copied or failed, adding messages to
 * the shared errors list. Kind 1 runs as a DisposableEffect body: it attaches a ResumeObserver
 * built from the context and four states to the owner's lifecycle.
 */
package app.installer;

import F.DisposableEffectScope;
import F.Z_2;
import F.c0_2;
import androidx.lifecycle.LifecycleOwner;
import app.setup.ResumeObserver;
import app.ui.DisposableEffectResult;
import app.ui.PermissionEffect;
import j2.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;

import com.tortator.es_ez.shizuku.IShizukuFileService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * kind 0: copies standalone BIOS files through the Shizuku service.
 * kind 1: DisposableEffect body that registers a lifecycle observer.
 */
public class ShizukuCopier implements Function1 {
    public final int kind;
    public final Object items;
    public final Object errors;
    public final Object progressReporter;
    public final Object skippedCount;
    public final Object copiedCount;
    public final Object failedCount;

    /**
     * Kind 1 constructor. The owner, context and four states go into fields named for kind 0:
     * items holds the owner, errors holds the context, and the remaining four fields hold the
     * states in order.
     */
    public ShizukuCopier(LifecycleOwner owner, Context context, Z_2 retroArchState, Z_2 esDeState, Z_2 companionState, Z_2 shizukuState) {
        this.kind = 1;
        this.items = owner;
        this.errors = context;
        this.progressReporter = retroArchState;
        this.skippedCount = esDeState;
        this.copiedCount = companionState;
        this.failedCount = shizukuState;
    }

    @Override
    public final Object invoke(Object p) {
        File sourceFile;
        switch (this.kind) {
            case 0:
                ArrayList jobs = (ArrayList) this.items;
                IShizukuFileService svc = (IShizukuFileService) p;
                Iterator it = jobs.iterator();
                int idx = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int index = idx + 1;
                    // idx becomes negative only after the counter overflows past
                    // Integer.MAX_VALUE.
                    if (idx < 0) {
                        X1.m_2.Q0();
                        throw null;
                    }
                    CopyJob job = (CopyJob) next;
                    // The fraction uses the zero-based index. With 4 jobs, the third job gives 2/4
                    // = 0.5 and puts the bar at 0.83 + 0.5 × 0.13 = 0.895, so the last job never
                    // reaches 1.0.
                    float boost = (float) idx / jobs.size();
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(index);
                    sb.append("/");
                    sb.append(jobs.size());
                    sb.append("] ");
                    sb.append(job.target.name);
                    sb.append(" ← ");
                    sourceFile = job.sourceFile;
                    sb.append(sourceFile.getName());
                    // The message looks like "[3/4] name ← file.bin", with a one-based index.
                    String message = sb.toString();
                    Intrinsics.checkNotNullParameter(message, "message");
                    ProgressMapper reporter = (ProgressMapper) this.progressReporter;
                    String msg = "Standalone: " + message;
                    Intrinsics.checkNotNullParameter(msg, "message");
                    // The reporter's ProgressState is updated directly with the step 3 formula,
                    // not through reporter.invoke.
                    status.ProgressState uiState = reporter.uiState;
                    ((c0_2) uiState.progressState).g(0.83f + boost * 0.13f);
                    uiState.messageState.setValue(msg);
                    // Matching only on size means a different file of equal length is skipped too.
                    File destFile = new File(job.destPath);
                    // A destination of the same size counts as already copied.
                    if (destFile.exists() && destFile.length() == sourceFile.length()) {
                        ((k2.q) this.skippedCount).a++;
                    } else {
                        // n starts at -1, so a copyFile call that throws is counted as a failure
                        // below.
                        long n = -1;
                        try {
                            n = svc.copyFile(sourceFile.getAbsolutePath(), job.destPath);
                        } catch (Exception ex) {
                            List list = (ArrayList) this.errors;
                            // The exception's entry is keyed by target name and file name, which
                            // lets the scan below find it.
                            list.add(job.target.name + "/" + sourceFile.getName() + ": " + ex.getMessage());
                        }
                        if (n >= 0) {
                            ((k2.q) this.copiedCount).a++;
                        } else {
                            ((k2.q) this.failedCount).a++;
                            List errorList = (ArrayList) this.errors;
                            boolean alreadyLogged = false;
                            if (errorList.isEmpty()) {
                            } else {
                                Iterator<String> iterator = errorList.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        alreadyLogged = false;
                                        break;
                                    }
                                    String item = iterator.next();
                                    // Each existing entry is tested against the "target/file" key
                                    // with s2.n_2.x, and the first match ends the scan.
                                    boolean matched = s2.n_2.x(false, item, job.target.name + "/" + sourceFile.getName());
                                    if (matched) {
                                        alreadyLogged = true;
                                        break;
                                    }
                                }
                            }
                            // When no earlier entry matches, as when copyFile returns a negative
                            // value without throwing, a generic Shizuku copy-failure line is
                            // added.
                            if (!alreadyLogged) {
                                errorList.add(job.target.name + "/" + sourceFile.getName() + ": Shizuku 복사 실패");
                            }
                        }
                    }
                    idx = index;
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p;
                Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                // Here the fields hold the kind 1 values: items is the owner and errors is the
                // context.
                LifecycleOwner owner = (LifecycleOwner) this.items;
                ResumeObserver observer = new ResumeObserver((Context) this.errors, (Z_2) this.progressReporter, (Z_2) this.skippedCount, (Z_2) this.copiedCount, (Z_2) this.failedCount);
                owner.getLifecycle().addObserver(observer);
                // The returned result holds the owner and the observer that was just added.
                return new DisposableEffectResult(owner, 1, observer);
        }
    }

    /**
     * Kind 0 constructor. The job list, reporter, error list and three counters are shared with
     * the caller by reference, so the increments and added messages are visible to it.
     */
    public ShizukuCopier(ArrayList jobs, ProgressMapper progressReporter, k2.q skippedCount, ArrayList errors, k2.q copiedCount, k2.q failedCount) {
        this.kind = 0;
        this.items = jobs;
        this.progressReporter = progressReporter;
        this.skippedCount = skippedCount;
        this.errors = errors;
        this.copiedCount = copiedCount;
        this.failedCount = failedCount;
    }
}
