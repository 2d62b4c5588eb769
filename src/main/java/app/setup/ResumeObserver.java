/*
 * Holds a context and four install-flag states. Both the lifecycle callback c and d() end in
 * SetupScreen.refreshInstallStates with those five values.
 */
package app.setup;

import android.content.Context;

/**
 * Re-reads the four install flags on every ON_RESUME, so an app installed outside ES-EZ shows up
 * when the user returns; d() re-reads them at once (RefreshAction, the refresh button).
 */
public class ResumeObserver implements androidx.lifecycle.s_2, j2.a_2 {
    public final Context context;
    public final F.Z_2 retroArchState;
    public final F.Z_2 esDeState;
    public final F.Z_2 companionState;
    public final F.Z_2 shizukuState;

    public ResumeObserver(Context context, F.Z_2 retroArchState, F.Z_2 esDeState, F.Z_2 companionState, F.Z_2 shizukuState) {
        this.context = context;
        this.retroArchState = retroArchState;
        this.esDeState = esDeState;
        this.companionState = companionState;
        this.shizukuState = shizukuState;
    }

    @Override
    public final void c(androidx.lifecycle.u_2 source, androidx.lifecycle.o_2 event) {
        // Every other lifecycle event is ignored, so pausing or stopping leaves the flags as last
        // read.
        if (event == androidx.lifecycle.o_2.ON_RESUME) {
            d();
        }
    }

    @Override
    public final Object d() {
        // The states are passed in the constructor's order, and refreshInstallStates receives them
        // in that same order.
        SetupScreen.refreshInstallStates(this.context, this.retroArchState, this.esDeState, this.companionState, this.shizukuState);
        return kotlin.Unit.INSTANCE;
    }
}
