/*
 * Runs one emulator's install plan as a coroutine body, choosing by plan.method whether to open a
 * web page, return Play Store instructions only, or download the package into the app cache and
 * install it. b makes a fresh copy bound to a completion, and l starts that copy through p. p
 * returns its outcome wrapped in W1.g_2: a message string on success, or the value d0.c_2.y builds
 * from an exception. Progress goes to the progress field while downloading and again just before
 * installing.
 */
package app.installer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import kotlinx.coroutines.CoroutineScope;

/**
 * Carries out the install plan of one emulator: opens a page, points to the Play Store,
 * or downloads and installs the APK.
 */
public final class EmuPlanExecutor extends c2.i_2 implements j2.e_2 {
    public final EmuPlan plan;
    public final Context context;
    public final j2.c_2 progress;

    public EmuPlanExecutor(EmuPlan plan, Context context, j2.c_2 progress, a2.d_2 completion) {
        super(2, completion);
        this.plan = plan;
        this.context = context;
        this.progress = progress;
    }

    @Override
    public final a2.d_2 b(a2.d_2 completion, Object value) {
        return new EmuPlanExecutor(plan, context, progress, completion);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Every call runs a fresh instance, so no state carries over between runs.
        return ((EmuPlanExecutor) b((a2.d_2) completion, coroutineScope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        EmuPlan plan = this.plan;
        d0.c_2.W(obj);
        Object result;
        try {
            String method = plan.method;
            String packageName = plan.packageName;
            String name = plan.name;
            Context context = this.context;
            // A null plan.method makes this switch throw NullPointerException, which the catch
            // below logs and passes to d0.c_2.y.
            switch (method) {
                case "external_url": {
                    String url = plan.externalUrl;
                    if (url == null) {
                        // This returns at once, so the missing-url failure is not logged.
                        return new W1.g_2(d0.c_2.y(new Exception("url \uc5c6\uc74c")));
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    result = name.concat(" \ub2e4\uc6b4\ub85c\ub4dc \ud398\uc774\uc9c0 \uc5f4\ub9bc");
                    break;
                }
                case "direct":
                case "github_release":
                case "nas_mirror": {
                    String downloadUrl = plan.downloadUrl;
                    if (downloadUrl == null) {
                        return new W1.g_2(d0.c_2.y(new Exception("download_url \uc5c6\uc74c")));
                    }
                    boolean isApks = s2.n_2.r(true, downloadUrl, ".apks");
                    j2.c_2 progress = this.progress;
                    // Urls that s2.n_2.r matches against none of .apks, .xapk or .apkm take the
                    // single-APK path. They are saved as <packageName>.apk in the cache dir and
                    // handed to launchApkInstall.
                    if (!isApks && !s2.n_2.r(true, downloadUrl, ".xapk") && !s2.n_2.r(true, downloadUrl, ".apkm")) {
                        File cached = new File(context.getCacheDir(), packageName.concat(".apk"));
                        // flag 4: check that the download is a readable ZIP
                        BiosInstaller.downloadFile(downloadUrl, cached, new DownloadProgressCallback(progress, plan, 1), 4);
                        // 0.95 sits just above the 0.9 ceiling that DownloadProgressCallback uses
                        // during the download.
                        progress.n(new Progress(name.concat(" \uc124\uce58 \ub2e4\uc774\uc5bc\ub85c\uadf8 \ud638\ucd9c"), 0.95F));
                        BiosInstaller.launchApkInstall(context, cached);
                        result = name.concat(" \uc124\uce58 \ub2e4\uc774\uc5bc\ub85c\uadf8 \ud638\ucd9c\ub428");
                        break;
                    }
                    // The cached name always ends in .apks, even when the url ended in .xapk or
                    // .apkm.
                    File cached = new File(context.getCacheDir(), packageName.concat(".apks"));
                    BiosInstaller.downloadFile(downloadUrl, cached, new DownloadProgressCallback(progress, plan, 0), 4);
                    progress.n(new Progress(name.concat(" \uc124\uce58 \uc138\uc158 \uc0dd\uc131"), 0.95F));
                    BiosInstaller.installApkSession(context, cached, packageName);
                    // Only the split-APK file is deleted after the session install. The single-APK
                    // file stays in the cache.
                    cached.delete();
                    result = name.concat(" \uc124\uce58 \uc694\uccad\ub428 (split APK)");
                    break;
                }
                case "play_store":
                    // Nothing is downloaded or installed here. The result is only a message naming
                    // the package.
                    result = name + ": Play Store\uc5d0\uc11c '" + packageName
                            + "' \uac80\uc0c9\ud574 \uc124\uce58 \ud6c4 \uc0c8\ub85c\uace0\uce68";
                    break;
                default:
                    result = d0.c_2.y(new Exception("\uc54c \uc218 \uc5c6\ub294 method: ".concat(plan.method)));
                    break;
            }
        } catch (Exception e) {
            // Any exception from the download or install ends up here. It is logged with the
            // package name and passed to d0.c_2.y.
            Log.e("AdminInstaller", "executeEmuPlan failed (" + plan.packageName + ")", e);
            result = d0.c_2.y(e);
        }
        return new W1.g_2(result);
    }
}
