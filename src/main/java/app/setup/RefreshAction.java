/*
 * Adds no members: it passes its context and four flag states to ResumeObserver, so a click calls
 * the inherited d().
 */
package app.setup;

import android.content.Context;

/** The "refresh install state" button: the same re-read of the four install flags as ResumeObserver, on a click. */
public final class RefreshAction extends ResumeObserver {
    public RefreshAction(Context context, F.Z_2 retroArchState, F.Z_2 esDeState, F.Z_2 companionState, F.Z_2 shizukuState) {
        super(context, retroArchState, esDeState, companionState, shizukuState);
    }
}
