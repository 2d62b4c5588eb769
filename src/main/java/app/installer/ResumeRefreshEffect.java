package app.installer;

import F.Z_2;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

/**
 * ShizukuCopier kind 1 under the name SetupScreen uses: the DisposableEffect that refreshes the
 * install states on every resume.
 */
public final class ResumeRefreshEffect extends ShizukuCopier {
    public ResumeRefreshEffect(LifecycleOwner owner, Context context, Z_2 firstState, Z_2 secondState, Z_2 thirdState, Z_2 fourthState) {
        super(owner, context, firstState, secondState, thirdState, fourthState);
    }
}
