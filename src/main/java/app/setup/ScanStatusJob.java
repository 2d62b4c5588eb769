/*
 * Runs ScanStatusJobKt.ScanStatusJob with the view model and request holder as a job: l copies the
 * job through b with the new continuation and calls p, which makes the suspend call only while
 * label is 0 and hands back COROUTINE_SUSPENDED when the call suspends.
 */
package app.setup;

/** ScanStatusJob.kt's suspend fun in the class form SetupUi's BASE_APPS step builds and launches. */
public final class ScanStatusJob extends c2.i_2 implements j2.e_2 {
    public final app.device.ScanViewModel viewModel;
    public final runtime.ComposeCallback request;
    public int label;

    public ScanStatusJob(app.device.ScanViewModel viewModel, runtime.ComposeCallback request, a2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new ScanStatusJob(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((ScanStatusJob) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        // A resume after a suspension arrives here with label already 1 and returns Unit without
        // calling again.
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        Object state = ScanStatusJobKt.ScanStatusJob(this.viewModel, (app.ui.ComposeCallback) this.request, this);
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}
