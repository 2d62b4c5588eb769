package app.setup;

import android.content.Context;

/** The "refresh install state" button: re-reads the four install flags. */
public final class RefreshAction implements j2.a_2 {
    public final Context context;
    public final F.Z_2 retroArchState;
    public final F.Z_2 esDeState;
    public final F.Z_2 companionState;
    public final F.Z_2 shizukuState;

    public RefreshAction(Context context, F.Z_2 retroArchState, F.Z_2 esDeState, F.Z_2 companionState, F.Z_2 shizukuState) {
        this.context = context;
        this.retroArchState = retroArchState;
        this.esDeState = esDeState;
        this.companionState = companionState;
        this.shizukuState = shizukuState;
    }

    @Override
    public final Object d() {
        SetupScreen.refreshInstallStates(this.context, this.retroArchState, this.esDeState, this.companionState, this.shizukuState);
        return W1.k_2.a;
    }
}
