/*
 * Runs RunBiosCheckJobKt.RunBiosCheckJob with the four state holders and the context as a
 * restartable job: l builds a fresh copy through b with the new continuation and calls its p, and
 * p makes the suspend call with itself as the continuation, returning COROUTINE_SUSPENDED when the
 * call suspends and Unit otherwise.
 */
package app.setup;

import android.content.Context;

/** RunBiosCheckJob.kt's suspend fun in the class form SetupUi.statusCard builds and launches. */
public final class RunBiosCheckJob extends c2.i_2 implements j2.e_2 {
    public final runtime.ComposeCallback loading;
    public final runtime.ComposeCallback refreshCount;
    public final runtime.ComposeCallback result;
    public final runtime.ComposeCallback error;
    public final Context context;
    /**
     * Starts at 0 on each copy, and the first p raises it to 1, so a p after resuming returns Unit
     * without a second BIOS check.
     */
    public int label;

    public RunBiosCheckJob(runtime.ComposeCallback loading, runtime.ComposeCallback refreshCount, runtime.ComposeCallback result, runtime.ComposeCallback error, a2.d_2 continuation, Context context) {
        super(2, continuation);
        this.loading = loading;
        this.refreshCount = refreshCount;
        this.result = result;
        this.error = error;
        this.context = context;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        // The second argument is ignored, and the copy shares the same holders and context rather
        // than new ones.
        return new RunBiosCheckJob(this.loading, this.refreshCount, this.result, this.error, continuation, this.context);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((RunBiosCheckJob) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        Object state = RunBiosCheckJobKt.RunBiosCheckJob((app.ui.ComposeCallback) this.loading, (app.ui.ComposeCallback) this.refreshCount, (app.ui.ComposeCallback) this.result, (app.ui.ComposeCallback) this.error, this.context, this);
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}
