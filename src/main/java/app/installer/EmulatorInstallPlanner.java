/*
 * Works out which emulators still need installing. It requests a manifest from the server with the
 * stored auth token and the selected packages, walks every entry under "emulators", and keeps only
 * packages the PackageManager cannot find, each once. b builds a fresh instance bound to a
 * continuation, l calls b and runs p with Unit, and p does the work. Every outcome, success or
 * failure, is returned wrapped in W1.g_2 rather than thrown.
 */
package app.installer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import devices.DeviceClient;
import kotlinx.coroutines.CoroutineScope;

public final class EmulatorInstallPlanner extends c2.i_2 implements j2.e_2 {

    public final java.util.List selectedPackages;
    public final Context appContext;

    public EmulatorInstallPlanner(java.util.List selectedPackages, Context appContext, a2.d_2 continuation) {
        super(2, continuation);
        this.selectedPackages = selectedPackages;
        this.appContext = appContext;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object obj) {
        // b copies both captured fields into the new instance, so every run starts from the same
        // selection and context.
        return new EmulatorInstallPlanner(this.selectedPackages, this.appContext, continuation);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((EmulatorInstallPlanner) b((a2.d_2) completion, (CoroutineScope) scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        try {
            String authToken = DeviceClient.getAuthToken();
            // Without a stored token no request is made, and the failure message asks the user to
            // log in.
            if (authToken == null) {
                return new W1.g_2(d0.c_2.y(new Exception("로그인이 필요합니다")));
            }

            // The selected list becomes one string through X1.l_2.e1 with ",", which is appended
            // without encoding after system=.
            String joinToString = X1.l_2.e1(this.selectedPackages, ",", null, null, null, 62);

            StringBuilder sb = new StringBuilder(DeviceClient.baseUrl() + "/api/admin/emulator-install?system=");
            sb.append(joinToString);
            T2.c_2 responseJson = BiosInstaller.fetchAdminConfig(sb.toString(), authToken);

            // A null response is reported as a manifest fetch failure instead of an empty plan.
            if (responseJson == null) {
                return new W1.g_2(d0.c_2.y(new Exception("에뮬 매니페스트 fetch 실패")));
            }

            T2.c_2 emulatorsJson = responseJson.n("emulators");
            // A missing emulators object becomes an empty one, so the loops below produce an empty
            // plan list.
            if (emulatorsJson == null) {
                emulatorsJson = new T2.c_2();
            }

            PackageManager pm = this.appContext.getPackageManager();

            ArrayList plans = new ArrayList();
            LinkedHashSet seen = new LinkedHashSet();

            // Every key under emulators holds an array of entries, read with e and indexed through
            // c over entries.a.size() items, so one package can appear under several keys.
            Iterator ks = emulatorsJson.i();
            while (ks.hasNext()) {
                String key = (String) ks.next();
                T2.a_2 entries = emulatorsJson.e(key);
                int count = entries.a.size();
                for (int i = 0; i < count; i++) {
                    T2.c_2 entry = entries.c(i);
                    String pkg = entry.g("package");
                    // seen is filled only for missing packages. An installed package is looked up
                    // again each time it reappears, while a missing one is planned once, from its
                    // first entry.
                    if (!seen.contains(pkg)) {
                        // only packages that are not installed yet end up in the plan
                        try {
                            // A successful lookup means the package is installed, so continue
                            // skips it. Any exception from the lookup is what leads to a plan.
                            pm.getPackageInfo(pkg, 0);
                            continue;
                        } catch (Exception e) {
                            seen.add(pkg);
                            String name = entry.g("name");
                            String method = entry.g("method");

                            String downloadUrl = entry.p("download_url", "");
                            // empty values are stored as null
                            if (downloadUrl.length() <= 0) {
                                downloadUrl = null;
                            }

                            String externalUrl = entry.p("url", "");
                            if (externalUrl.length() <= 0) {
                                externalUrl = null;
                            }

                            // name and method are taken from the entry as read, while the two URLs
                            // are null when empty, so both null means the entry offers no link.
                            plans.add(new EmuPlan(pkg, name, method, downloadUrl, externalUrl));
                        }
                    }
                }
            }
            // Plans are in the order the loops visit keys and entries, and an empty list is still
            // a success.
            return new W1.g_2(plans);
        } catch (Exception e) {
            // Any exception inside the block, whether from the request, parsing or a field read,
            // is logged and returned as a failure value instead of propagating.
            Log.e("AdminInstaller", "planEmulatorInstall failed", e);
            return new W1.g_2(d0.c_2.y(e));
        }
    }
}
