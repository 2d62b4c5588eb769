/*
 * Click action that starts an emulator download for a chosen option. With a plan present, it
 * resets the four shared install states and launches a RetryDownloadCoroutine on the captured
 * scope. With no plan, it does nothing.
 */
package app.setup;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class StartInstallAction implements j2.a_2 {
    public final app.installer.EmuPlan plan;
    public final app.emulation.EmuOption option;
    public final CoroutineScope scope;
    public final F.Z_2 installingState;
    public final F.Z_2 errorState;
    public final F.Z_2 progressState;
    public final F.Z_2 statusState;
    public final Context context;

    public StartInstallAction(app.installer.EmuPlan plan, app.emulation.EmuOption option, CoroutineScope scope, F.Z_2 installingState, F.Z_2 errorState, F.Z_2 progressState, F.Z_2 statusState, Context context) {
        this.plan = plan;
        this.option = option;
        this.scope = scope;
        this.installingState = installingState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.statusState = statusState;
        this.context = context;
    }

    @Override
    public final Object d() {
        app.installer.EmuPlan emuPlan = this.plan;
        // A null plan returns Unit without touching any state, so the screen stays as it was.
        if (emuPlan != null) {
            F.Z_2 installing = this.installingState;
            // The installing state takes the option's package name while the status text uses the
            // plan's name, e.g. "<plan name> 준비 중...". The coroutine gets the plan and the same
            // four states, but not the option.
            installing.setValue(this.option.packageName);
            F.Z_2 error = this.errorState;
            error.setValue(null);
            F.Z_2 progress = this.progressState;
            progress.setValue(Float.valueOf(0.0f));
            F.Z_2 status = this.statusState;
            status.setValue(emuPlan.name.concat(" 준비 중..."));
            t2.w_2.p(this.scope, null, 0, new RetryDownloadCoroutine(this.context, emuPlan, progress, status, installing, error, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
