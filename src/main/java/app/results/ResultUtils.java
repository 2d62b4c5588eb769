/*
 * Walks the entries once and keeps installed in step with what SetupScreen.isPackageInstalled
 * reports. It writes one all-installed flag only after the walk, so observers never see a partial
 * result.
 */
package app.results;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

/** Re-reads which of the listed packages are installed. */
public abstract class ResultUtils {

    /**
     * Each entry (a package name or an EmulatorStatus) is looked up again: installed ones are put
     * in installed, the others taken out; allInstalled becomes whether every entry is installed.
     */
    public static final void refreshInstalled(Context context, ArrayList packages, F.Z_2 allInstalled, Set installed) {
        // Starts as true, so an empty list sets allInstalled to true and leaves installed
        // untouched.
        boolean all = true;
        for (Object entry : packages) {
            // An entry that is neither an EmulatorStatus nor a String throws ClassCastException.
            // Earlier entries have already changed installed by then, and allInstalled keeps its
            // old value.
            String packageName = entry instanceof app.setup.EmulatorStatus ? ((app.setup.EmulatorStatus) entry).packageName : (String) entry;
            if (app.setup.SetupScreen.isPackageInstalled(context, packageName)) {
                installed.add(packageName);
            } else {
                installed.remove(packageName);
                all = false;
            }
        }
        allInstalled.setValue(all);
    }
}
