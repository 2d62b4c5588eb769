/*
 * Resume continuation for BiosInstaller.loadConfigMap; invokeSuspend stores the incoming value,
 * marks label, and calls loadConfigMap again with null for every argument except this
 * continuation.
 */
package app.installer;

import b2.CoroutineSingletons;
import coroutines.ContinuationImpl;
import W1.Result;

public final class InstallStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BiosInstaller installer;

    public InstallStepContinuation(BiosInstaller installer, ContinuationImpl completion) {
        super(completion);
        this.installer = installer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in the sign bit makes label negative and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object $result = this.installer.loadConfigMap(null, null, this);
        // The suspension marker is returned unwrapped; any other value comes back inside a Result.
        return $result == CoroutineSingletons.COROUTINE_SUSPENDED ? $result : new Result($result);
    }
}
