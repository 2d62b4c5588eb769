/*
 * Resumption state for BiosInstaller.loadRemote. It saves the incoming result, flags label with
 * the sign bit so the call is seen as resuming, and re-enters loadRemote with itself. The
 * suspended marker is returned directly; any other value is wrapped in Result.
 */
package app.installer;

import core.Result;
import coroutines.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class LoadRemoteContinuation extends ContinuationImpl {
    public int label;
    public final BiosInstaller owner;
    public Object result;

    public LoadRemoteContinuation(BiosInstaller owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object loadRemote = this.owner.loadRemote(null, null, null, this);
        return loadRemote == CoroutineSingletons.COROUTINE_SUSPENDED ? loadRemote : new Result(loadRemote);
    }
}
