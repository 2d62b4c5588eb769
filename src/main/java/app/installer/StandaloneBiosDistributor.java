/*
 * Coroutine body that works out which BIOS and key files can go into installed emulators' external
 * data folders, then copies them through ShizukuWriter. It first builds a deduplicated list of
 * CopyJob entries from romSystems, SA_BIOS_MAP, the installed packages and findBiosFile. When
 * there are no jobs, or no Shizuku permission, it returns early. Otherwise three counters and an
 * error list are passed to ShizukuCopier and read back afterwards into a StandaloneResult wrapped
 * in W1.g_2.
 */
package app.installer;

import F.c0_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.tortator.es_ez.shizuku.ShizukuWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import status.ProgressState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Copies standalone BIOS/key files into the data folders of the installed emulators
 * through the Shizuku user service.
 */
public final class StandaloneBiosDistributor extends c2.i_2 implements j2.e_2 {
    public final Context context;
    public final List romSystems;
    public final ProgressMapper listener;

    public StandaloneBiosDistributor(Context context, List romSystems, ProgressMapper listener, a2.d_2 completion) {
        super(2, completion);
        this.context = context;
        this.romSystems = romSystems;
        this.listener = listener;
    }

    @Override
    public final a2.d_2 b(a2.d_2 completion, Object value) {
        return new StandaloneBiosDistributor(context, romSystems, listener, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((StandaloneBiosDistributor) b((a2.d_2) completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        Context context = this.context;
        d0.c_2.W(obj);
        Object result;
        try {
            PackageManager pm = context.getPackageManager();
            ArrayList tasks = new ArrayList<>();
            HashSet seenDests = new HashSet<>();
            // The LinkedHashSet drops repeated system names while keeping first-seen order, so a
            // system listed twice is processed once.
            for (String system : (List<String>) X1.l_2.m1(new LinkedHashSet<>(this.romSystems))) {
                List<SaBiosTarget> targets = BiosInstaller.SA_BIOS_MAP.get(system);
                if (targets == null) {
                    continue;
                }
                for (SaBiosTarget target : targets) {
                    String packageName = target.packageName;
                    try {
                        // getPackageInfo throws PackageManager.NameNotFoundException when the
                        // package is not installed. Any exception here skips that whole target.
                        pm.getPackageInfo(packageName, 0);
                    } catch (Exception e) {
                        // emulator not installed
                        continue;
                    }
                    for (String filename : target.files) {
                        File file = BiosInstaller.findBiosFile(filename);
                        if (file == null) {
                            continue;
                        }
                        // For package com.example.emu, subdir files and file bios.bin, this gives
                        // /storage/emulated/0/Android/data/com.example.emu/files/bios.bin. The
                        // root is always the primary shared storage of user 0.
                        String dest = "/storage/emulated/0/Android/data/" + target.packageName + "/" + target.subdir + "/" + filename;
                        // seenDests keeps only the first job for each destination, so two systems
                        // or targets that name the same path produce one copy.
                        if (seenDests.add(dest)) {
                            tasks.add(new CopyJob(system, target, file, dest));
                        }
                    }
                }
            }
            // This returns all-zero counts and a single message before any Shizuku check is made.
            if (tasks.isEmpty()) {
                StandaloneResult empty = new StandaloneResult(0, 0, 0,
                        a.a_2.s0("\ubc30\uce58\ud560 standalone BIOS/\ud0a4 \uc5c6\uc74c (\uc124\uce58\ub41c \ub300\uc0c1 \uc5d0\ubbac \ub610\ub294 dump \ud30c\uc77c \uc5c6\uc74c)"));
                return new W1.g_2(empty);
            }
            ShizukuWriter writer = ShizukuWriter.INSTANCE;
            // Without permission, every pending job counts as failed. With 3 jobs the result is 0
            // installed, 3 failed and 0 skipped. The message appends the job count and the jobs
            // passed through X1.l_2.e1 with a ", " separator.
            if (!writer.hasPermission()) {
                StandaloneResult noPermission = new StandaloneResult(0, tasks.size(), 0,
                        a.a_2.s0("Shizuku \uad8c\ud55c \ud544\uc694 \u2014 \ubb34\uc120 \ub514\ubc84\uae45\uc73c\ub85c Shizuku \ud65c\uc131\ud654 \ud6c4 \uad8c\ud55c \uc2b9\uc778\ud558\uc138\uc694. \ub300\uc0c1 "
                        + tasks.size() + "\uac74 \ub300\uae30: " + X1.l_2.e1(tasks, ", ", null, null, new SavedStateViewModelInitializer(0), 30)));
                return new W1.g_2(noPermission);
            }
            k2.q saInstalled = new k2.q();
            k2.q saFailed = new k2.q();
            k2.q saSkipped = new k2.q();
            ArrayList errors = new ArrayList<>();
            // The boolean result decides between the binding-failure result and the counted one
            // below. The counters and error list are read only after this call returns.
            boolean bound = writer.withService(context, new ShizukuCopier(tasks, this.listener, saSkipped, errors, saInstalled, saFailed));
            String message = new StringBuilder("Standalone: ").append("\uc644\ub8cc").toString();
            ProgressState state = this.listener.uiState;
            ((c0_2) state.progress).g(1.0F * 0.13F + 0.83F);
            state.message.setValue(message);
            if (!bound) {
                // A failed binding reports every job as failed, with the same counts as the
                // no-permission case.
                StandaloneResult notBound = new StandaloneResult(0, tasks.size(), 0,
                        a.a_2.s0("Shizuku UserService \ubc14\uc778\ub529 \uc2e4\ud328 \u2014 Shizuku \uc7ac\uc2dc\uc791 \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4"));
                return new W1.g_2(notBound);
            }
            // The argument order is installed, failed, skipped, errors, the same as in the early
            // returns above.
            result = new StandaloneResult(saInstalled.a, saFailed.a, saSkipped.a, errors);
        } catch (Exception e) {
            // Any exception is logged and becomes the value d0.c_2.y builds from it, instead of a
            // StandaloneResult.
            Log.e("AdminInstaller", "distributeStandaloneBios crashed", e);
            result = d0.c_2.y(e);
        }
        return new W1.g_2(result);
    }
}
