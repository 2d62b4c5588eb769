/*
 * Runs settingsApplyCoroutine once for the view model. l builds a fresh copy through b and starts
 * it with p, which passes this object as the continuation.
 */
package app.device;

/** SettingsApplyCoroutine.kt's suspend fun in the class form the BOOTSTRAP step's StepAction builds and launches. */
public final class SettingsApplyCoroutine extends c2.i_2 implements j2.e_2 {
    public final ScanViewModel viewModel;
    public int label;

    public SettingsApplyCoroutine(ScanViewModel viewModel, a2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new SettingsApplyCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((SettingsApplyCoroutine) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        // Only the first call, with label at 0, starts the body. A later resume returns Unit, and
        // a suspended marker from the body is returned as it is so the caller suspends.
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        Object state = SettingsApplyCoroutineKt.settingsApplyCoroutine(this.viewModel, this);
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}
