/*
 * Click callback that holds the admin card's context, scope, system list, admin flag and four
 * state holders. d() resets the card's state and launches a SummarizeBiosStatusJob with all of
 * them.
 */
package app.setup;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * The admin card's install button: marks the run as started, then runs SummarizeBiosStatusJob
 * (auto-apply with progress) in the card's scope.
 */
public final class InstallClickLambda implements j2.a_2 {
    public final Context context;
    public final CoroutineScope taskScope;
    public final runtime.MutableState running;
    public final runtime.MutableState resultMessage;
    public final java.util.List systems;
    public final boolean admin;
    public final runtime.MutableFloatState progress;
    public final runtime.MutableState statusText;

    public InstallClickLambda(Context context, CoroutineScope taskScope, runtime.MutableState running, runtime.MutableState resultMessage, java.util.List systems, boolean admin, runtime.MutableFloatState progress, runtime.MutableState statusText) {
        this.context = context;
        this.taskScope = taskScope;
        this.running = running;
        this.resultMessage = resultMessage;
        this.systems = systems;
        this.admin = admin;
        this.progress = progress;
        this.statusText = statusText;
    }

    @Override
    public final Object d() {
        this.running.setValue(Boolean.TRUE);
        // Clears the previous run's message so it does not show while the new run is in progress.
        this.resultMessage.setValue(null);
        // Progress restarts at 0.0, so the indicator does not begin at the last run's value. These
        // resets happen before the launch, so the job starts from fresh values.
        this.progress.setFloatValue(0.0f);
        // The job gets the same progress, status, running and result holders and updates them in
        // place. statusText, running and resultMessage are cast to runtime.ComposeCallback, which
        // throws if they are not one.
        coroutines.CoroutineBuilders.launch(this.taskScope, null, 0, new SummarizeBiosStatusJob(this.context, this.systems, this.admin, this.progress, (runtime.ComposeCallback) this.statusText, (runtime.ComposeCallback) this.running, (runtime.ComposeCallback) this.resultMessage, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
