/*
 * Runs ValidateConfigJobKt.ValidateConfigJob on one device's info with a loading and a result
 * holder as a job. Each l call makes a fresh copy through b, so two launches never share a label.
 * p then calls the suspend function once, with itself as the continuation, and forwards
 * COROUTINE_SUSPENDED if it suspends.
 */
package app.setup;

/** ValidateConfigJob.kt's suspend fun in the class form DeviceProfileAction and ResultLaunchAction builds and launches. */
public final class ValidateConfigJob extends c2.i_2 implements j2.e_2 {
    public final devices.DeviceInfo config;
    public final runtime.ComposeCallback loading;
    public final runtime.ComposeCallback result;
    public int label;

    public ValidateConfigJob(devices.DeviceInfo config, runtime.ComposeCallback loading, runtime.ComposeCallback result, a2.d_2 continuation) {
        super(2, continuation);
        this.config = config;
        this.loading = loading;
        this.result = result;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new ValidateConfigJob(this.config, this.loading, this.result, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((ValidateConfigJob) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        // A resumed run arrives with label already 1 and returns Unit without validating again.
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        Object state = ValidateConfigJobKt.ValidateConfigJob(this.config, (app.ui.ComposeCallback) this.loading, (app.ui.ComposeCallback) this.result, this);
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}
