/*
 * Resumption state for BiosInstaller.importSystem. It stores the finished step's result, sets the
 * sign bit of label to mark a resumption, and re-enters importSystem with itself. A suspended
 * marker is passed up as it is; any other value is wrapped in Result.
 */
package app.installer;

import core.Result;
import coroutines.ContinuationImpl;
import intrinsics.CoroutineSingletons;

public final class ImportSystemContinuation extends ContinuationImpl {
    public int label;
    public final BiosInstaller owner;
    public Object result;

    public ImportSystemContinuation(BiosInstaller owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object importSystem = this.owner.importSystem(null, null, this);
        return importSystem == CoroutineSingletons.COROUTINE_SUSPENDED ? importSystem : new Result(importSystem);
    }
}
