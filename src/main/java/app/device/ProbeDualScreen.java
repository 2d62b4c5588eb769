/*
 * Asks the server for the selected device's profile and reduces it to a dual-screen answer. invoke
 * makes a fresh copy through b and runs invokeSuspend with Unit. The fetch is a plain call, so the
 * body never returns a suspended marker; it yields either the profile's dualScreen value or false.
 */
package app.device;

import devices.DeviceClient;
import devices.DeviceProfile;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProbeDualScreen extends SuspendLambda implements Function2 {
    public final ScanViewModel $viewModel;

    public ProbeDualScreen(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, coroutinecontext.Continuation.of(continuation));
        this.$viewModel = scanViewModel;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        return new ProbeDualScreen(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProbeDualScreen) b((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failure passed in on resume is rethrown before any fetch is made.
        ResultKt.throwOnFailure(value);
        // The selected device id is passed. The call yields either a DeviceProfile or a
        // Result.Failure.
        Object profile = DeviceClient.fetchDeviceProfile(app.emulation.EmulationConfig.deviceId);
        // The variable is reused. After this branch it holds either dualScreen or the untouched
        // failure, and the last line tells the two apart.
        if (!(profile instanceof Result.Failure)) {
            // Only the dualScreen flag is kept from a successful profile.
            profile = ((DeviceProfile) profile).dualScreen;
        }
        // A failed fetch yields false instead of an error, so the caller just sees "not dual
        // screen".
        return profile instanceof Result.Failure ? Boolean.FALSE : profile;
    }
}
