/*
 * Runs when the apply button is pressed. It resets the shared UI state holders and then starts a
 * LoadCheckResultJob in the given coroutine scope. The job receives the holders so it can report
 * busy state, result and error back to the screen.
 */
package app.setup;

import android.content.Context;
import kotlin.Unit;
import coroutines.CoroutineBuilders;
import devices.ScanResult;
import functions.ActionLambda;
import runtime.ComposeCallback;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyClickAction implements ActionLambda {
    public final ComposeCallback $confirmVisible;
    public final Context $context;
    public final ComposeCallback $applyResult;
    public final ScanResult $scanResult;
    public final ComposeCallback $applyError;
    public final ComposeCallback $applying;
    public final CoroutineScope $scope;

    public ApplyClickAction(ComposeCallback confirmVisible, ComposeCallback applying, ComposeCallback applyError, ComposeCallback applyResult, ScanResult scanResult, Context context, CoroutineScope coroutineScope) {
        this.$scope = coroutineScope;
        this.$confirmVisible = confirmVisible;
        this.$applying = applying;
        this.$applyError = applyError;
        this.$applyResult = applyResult;
        this.$context = context;
        this.$scanResult = scanResult;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        // The holders are reset before the launch, so the summary card shows the busy state at
        // once and no earlier result or error remains visible while the new job runs.
        this.$confirmVisible.setValue(Boolean.FALSE);
        this.$applying.setValue(Boolean.TRUE);
        this.$applyError.setValue(null);
        this.$applyResult.setValue(null);
        LoadCheckResultJob loadCheckResultJob = new LoadCheckResultJob(this.$context, this.$scanResult, this.$applying, this.$applyResult, this.$applyError, null);
        CoroutineBuilders.launch(this.$scope, null, 0, loadCheckResultJob, 3);
        return Unit.INSTANCE;
    }
}
