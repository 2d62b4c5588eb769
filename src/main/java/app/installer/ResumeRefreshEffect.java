/*
 * Adds nothing of its own: the owner, the context and the four state holders go unchanged to the
 * ShizukuCopier constructor, so all behaviour comes from the parent.
 */
package app.installer;

import F.Z_2;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

/**
 * ShizukuCopier kind 1 under the name SetupScreen uses: the DisposableEffect that refreshes the
 * install states on every resume.
 */
public final class ResumeRefreshEffect extends ShizukuCopier {
    public ResumeRefreshEffect(LifecycleOwner owner, Context context, Z_2 retroArchState, Z_2 esDeState, Z_2 companionState, Z_2 shizukuState) {
        super(owner, context, retroArchState, esDeState, companionState, shizukuState);
    }
}
