/*
 * Lifecycle observer that reacts only to ON_RESUME by passing context, packageList, allInstalled
 * and requiredPackages to ResultUtils.refreshInstalled, ignoring every other event. The
 * constructor stores the caller's list, set and state object by reference, so later changes on
 * either side are visible to both.
 */
package app.setup;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

public final class ResumeRefreshListener implements androidx.lifecycle.s_2 {
    public final Context context;
    public final ArrayList packageList;
    public final F.Z_2 allInstalled;
    public final Set requiredPackages;

    public ResumeRefreshListener(Context context, ArrayList packageList, F.Z_2 allInstalled, Set requiredPackages) {
        this.context = context;
        this.packageList = packageList;
        this.allInstalled = allInstalled;
        this.requiredPackages = requiredPackages;
    }

    @Override
    public final void c(androidx.lifecycle.u_2 source, androidx.lifecycle.o_2 event) {
        // Identity comparison against the enum constant, so only the resume event starts a
        // recheck.
        if (event == androidx.lifecycle.o_2.ON_RESUME) {
            app.results.ResultUtils.refreshInstalled(this.context, this.packageList, this.allInstalled, this.requiredPackages);
        }
    }
}
