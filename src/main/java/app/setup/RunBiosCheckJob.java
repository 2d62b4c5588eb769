package app.setup;

import android.content.Context;

/** RunBiosCheckJob.kt's suspend fun in the class form SetupUi.statusCard builds and launches. */
public final class RunBiosCheckJob extends c2.i_2 implements j2.e_2 {
    public final runtime.ComposeCallback one;
    public final runtime.ComposeCallback two;
    public final runtime.ComposeCallback three;
    public final runtime.ComposeCallback four;
    public final Context five;
    public int label;

    public RunBiosCheckJob(runtime.ComposeCallback one, runtime.ComposeCallback two, runtime.ComposeCallback three, runtime.ComposeCallback four, a2.d_2 continuation, Context five) {
        super(2, continuation);
        this.one = one;
        this.two = two;
        this.three = three;
        this.four = four;
        this.five = five;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new RunBiosCheckJob(this.one, this.two, this.three, this.four, continuation, this.five);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((RunBiosCheckJob) this.b((a2.d_2) obj2, obj1)).p(W1.k_2.a);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        if (this.label++ != 0) {
            return W1.k_2.a;
        }
        Object state = RunBiosCheckJobKt.RunBiosCheckJob((app.ui.ComposeCallback) this.one, (app.ui.ComposeCallback) this.two, (app.ui.ComposeCallback) this.three, (app.ui.ComposeCallback) this.four, this.five, this);
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : W1.k_2.a;
    }
}
