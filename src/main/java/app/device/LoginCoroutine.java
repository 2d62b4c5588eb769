/*
 * Runs the login check once as a coroutine. l makes a fresh copy through b, carrying the view
 * model, the credentials and the callback, and starts it with p. p calls loginVerifyCoroutine and
 * passes this object as the continuation.
 */
package app.device;

import app.setup.StepAction;

/** LoginVerifyCoroutine.kt's suspend fun in the class form StoragePermissionAction builds and launches. */
public final class LoginCoroutine extends c2.i_2 implements j2.e_2 {
    public final ScanViewModel viewModel;
    public final String loginId;
    public final String password;
    public final StepAction callback;
    public int label;

    public LoginCoroutine(ScanViewModel viewModel, String loginId, String password, StepAction callback, a2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.loginId = loginId;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public final a2.d_2 b(a2.d_2 continuation, Object o) {
        return new LoginCoroutine(this.viewModel, this.loginId, this.password, this.callback, continuation);
    }

    @Override
    public final Object l(Object obj1, Object obj2) {
        return ((LoginCoroutine) this.b((a2.d_2) obj2, obj1)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        d0.c_2.W(obj);
        // label moves from 0 to 1 on the first call, so only that call starts the login; a later
        // resume of this instance returns Unit without running it again.
        if (this.label++ != 0) {
            return kotlin.Unit.INSTANCE;
        }
        Object state = LoginVerifyCoroutineKt.loginVerifyCoroutine(this.viewModel, this.loginId, this.password, this.callback, this);
        // A suspended marker is passed up so the caller suspends; any other return counts as
        // completion.
        return state == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? state : kotlin.Unit.INSTANCE;
    }
}
