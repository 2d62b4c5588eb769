/*
 * Coroutine body holding loading, systems and error state holders. On its first resume it calls
 * LoadSystemListJobKt.LoadSystemListJob with them and itself as the continuation. b copies the
 * holders into a new instance for a new continuation; l builds that copy and resumes it with Unit.
 */
package app.setup;

/** LoadSystemListJob.kt's suspend fun in the class form the device step builds and launches. */
public final class LoadSystemListJob extends c2.i_2 implements j2.e_2 {
    public final runtime.ComposeCallback loading;
    public final runtime.ComposeCallback systems;
    public final runtime.ComposeCallback error;
    public int label;

    public LoadSystemListJob(runtime.ComposeCallback loading, runtime.ComposeCallback systems, runtime.ComposeCallback error, a2.d_2 continuation) {
        super(2, continuation);
        this.loading = loading;
        this.systems = systems;
        this.error = error;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new LoadSystemListJob(this.loading, this.systems, this.error, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((LoadSystemListJob) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        // The label increment makes a second resume return Unit instead of starting the load
        // again.
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        // Each holder is cast to app.ui.ComposeCallback; one of another type throws
        // ClassCastException.
        Object state = LoadSystemListJobKt.LoadSystemListJob((app.ui.ComposeCallback) this.loading, (app.ui.ComposeCallback) this.systems, (app.ui.ComposeCallback) this.error, this);
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}
