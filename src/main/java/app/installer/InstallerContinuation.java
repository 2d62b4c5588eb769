/*
 * Continuation for BiosInstaller.fetchDefaults: it stores the resume value and re-enters
 * fetchDefaults with itself.
 */
package app.installer;

import W1.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BiosInstaller this$0;

    public InstallerContinuation(BiosInstaller biosInstaller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = biosInstaller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows Kotlin's continuation convention, marking this
        // call to fetchDefaults as a resume.
        this.label |= Integer.MIN_VALUE;
        Object obj_tmp = this.this$0.fetchDefaults(this);
        // The suspended marker is passed back unchanged, and any other value is wrapped in a
        // Result.
        return obj_tmp == CoroutineSingletons.COROUTINE_SUSPENDED ? obj_tmp : new Result(obj_tmp);
    }
}
