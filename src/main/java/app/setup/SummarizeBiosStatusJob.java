/*
 * Runs SummarizeBiosStatusJobKt.SummarizeBiosStatusJob as a job over the context, the system list,
 * the BIOS flag, the float reporter and the progress, loading and summary holders. l builds a
 * fresh instance through b with the new continuation and runs its p, so every launch reuses the
 * same captured values while label starts at 0 on each copy. p makes the suspend call once,
 * passing itself as the continuation, returns COROUTINE_SUSPENDED when the call suspends, and
 * returns Unit when resumed.
 */
package app.setup;

import android.content.Context;

/** SummarizeBiosStatusJob.kt's suspend fun in the class form InstallClickLambda builds and launches. */
public final class SummarizeBiosStatusJob extends c2.i_2 implements j2.e_2 {
    public final Context context;
    public final java.util.List systems;
    public final boolean checkBios;
    public final runtime.MutableFloatState reporter;
    public final runtime.ComposeCallback progress;
    public final runtime.ComposeCallback loading;
    public final runtime.ComposeCallback summary;
    /**
     * Counts p calls on this copy; only the first one reaches the suspend function.
     */
    public int label;

    public SummarizeBiosStatusJob(Context context, java.util.List systems, boolean checkBios, runtime.MutableFloatState reporter, runtime.ComposeCallback progress, runtime.ComposeCallback loading, runtime.ComposeCallback summary, a2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.systems = systems;
        this.checkBios = checkBios;
        this.reporter = reporter;
        this.progress = progress;
        this.loading = loading;
        this.summary = summary;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new SummarizeBiosStatusJob(this.context, this.systems, this.checkBios, this.reporter, this.progress, this.loading, this.summary, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((SummarizeBiosStatusJob) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        Object state = SummarizeBiosStatusJobKt.SummarizeBiosStatusJob(this.context, this.systems, this.checkBios, (app.ui.ProgressIndicator) this.reporter, (app.ui.ComposeCallback) this.progress, (app.ui.ComposeCallback) this.loading, (app.ui.ComposeCallback) this.summary, this);
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}
