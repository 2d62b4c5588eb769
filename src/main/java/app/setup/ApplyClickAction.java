package app.setup;

import android.content.Context;
import kotlin.Unit;
import coroutines.CoroutineBuilders;
import devices.ScanResult;
import functions.ActionLambda;
import runtime.ComposeCallback;
import scope.WorkScope;

/**
 * Click handler that resets the apply state and then starts LoadCheckResultJob in the given scope.
 */
public final class ApplyClickAction implements ActionLambda {
    public final ComposeCallback $busyState;
    public final Context $context;
    public final ComposeCallback $errorState;
    public final ScanResult $pathProvider;
    public final ComposeCallback $resultState;
    public final ComposeCallback $startedState;
    public final WorkScope $scope;

    public ApplyClickAction(ComposeCallback busyState, ComposeCallback startedState, ComposeCallback resultState, ComposeCallback errorState, ScanResult scanResult, Context context, WorkScope coroutineScope) {
        this.$scope = coroutineScope;
        this.$busyState = busyState;
        this.$startedState = startedState;
        this.$resultState = resultState;
        this.$errorState = errorState;
        this.$context = context;
        this.$pathProvider = scanResult;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        // States are reset before the job is launched; resetting afterwards could wipe a result or
        // error the job has already written. Clearing result and error also hides the previous
        // outcome while this run is in progress.
        this.$busyState.setValue(Boolean.FALSE);
        Boolean bool = Boolean.TRUE;
        ComposeCallback started = this.$startedState;
        started.setValue(bool);
        ComposeCallback result = this.$resultState;
        result.setValue(null);
        ComposeCallback error = this.$errorState;
        error.setValue(null);
        LoadCheckResultJob loadCheckResultJob = new LoadCheckResultJob(this.$context, this.$pathProvider, started, error, result, null);
        CoroutineBuilders.launch(this.$scope, null, 0, loadCheckResultJob, 3);
        return Unit.INSTANCE;
    }
}
