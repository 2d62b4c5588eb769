/*
 * Coroutine body that checks a completion flag and a shared shown flag and may fire a dismiss
 * action. create clones the captured values onto a new continuation, and invoke builds such a
 * clone and runs its body at once. The body always returns Unit without suspending.
 */
package app.setup;

import app.compose.ComposeCallback;
import app.continuation.Continuation;
import app.functions.Action;
import app.functions.ComposableFunction2;
import kotlin.Unit;
import app.result.ResultUtils;
import coroutines.SuspendLambda;

// 완료되지 않았으면 onDismiss 를 한 번만 실행한다.
public final class ProgressCompletionJob extends SuspendLambda implements ComposableFunction2 {
    public final boolean finished;
    public final Action onDismiss;
    public final ComposeCallback shownState;

    public ProgressCompletionJob(boolean finished, Action onDismiss, ComposeCallback shownState, Continuation continuation) {
        super(2, continuation);
        this.finished = finished;
        this.onDismiss = onDismiss;
        this.shownState = shownState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ProgressCompletionJob(this.finished, this.onDismiss, this.shownState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProgressCompletionJob job = (ProgressCompletionJob) create((Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure result, before any state is read.
        ResultUtils.throwOnFailure(obj);
        if (!this.finished && !((Boolean) this.shownState.getValue()).booleanValue()) {
            // The flag is set before onDismiss runs, so a later run, or one started from inside
            // onDismiss, sees true and skips. shownState must hold a non-null Boolean for the
            // check above to work.
            this.shownState.setValue(Boolean.TRUE);
            this.onDismiss.run();
        }
        return Unit.INSTANCE;
    }
}
