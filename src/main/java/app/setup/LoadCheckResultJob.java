/*
 * Coroutine body that captures a context, a devices.ScanResult and loading, result and error state
 * holders. On its first resume it runs LoadCheckResultJobKt.LoadCheckResultJob with those values
 * and itself as the continuation. b copies the captured fields into a new instance tied to a new
 * continuation, and l creates that copy and resumes it with Unit.
 */
package app.setup;

import android.content.Context;

/** LoadCheckResultJob.kt's suspend fun in the class form ApplyClickAction builds and launches. */
public final class LoadCheckResultJob extends c2.i_2 implements j2.e_2 {
    public final Context context;
    public final devices.ScanResult source;
    public final runtime.ComposeCallback loading;
    public final runtime.ComposeCallback result;
    public final runtime.ComposeCallback error;
    public int label;

    public LoadCheckResultJob(Context context, devices.ScanResult source, runtime.ComposeCallback loading, runtime.ComposeCallback result, runtime.ComposeCallback error, a2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.source = source;
        this.loading = loading;
        this.result = result;
        this.error = error;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new LoadCheckResultJob(this.context, this.source, this.loading, this.result, this.error, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((LoadCheckResultJob) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        // The label check lets the job start once; a resume after suspension returns Unit instead
        // of starting it again.
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        // The three states are cast to app.ui.ComposeCallback; a holder of another type throws
        // ClassCastException.
        Object state = LoadCheckResultJobKt.LoadCheckResultJob(this.context, this.source, (app.ui.ComposeCallback) this.loading, (app.ui.ComposeCallback) this.result, (app.ui.ComposeCallback) this.error, this);
        // Returns the suspended marker unchanged so the caller waits; otherwise it returns Unit.
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}
