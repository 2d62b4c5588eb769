package app.device;

import devices.DeviceClient;
import devices.DeviceProfile;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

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
    public final Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        return ((ProbeDualScreen) b((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        DeviceClient instance = DeviceClient.INSTANCE;
        // The selected device id is passed. The call yields either a DeviceProfile or a
        // Result.Failure.
        Object fetchDeviceProfile = DeviceClient.fetchDeviceProfile(app.emulation.EmulationConfig.deviceId);
        if (!(fetchDeviceProfile instanceof Result.Failure)) {
            // Only the dualScreen flag is kept from a successful profile.
            fetchDeviceProfile = ((DeviceProfile) fetchDeviceProfile).dualScreen;
        }
        Boolean fallback = Boolean.FALSE;
        // A failed fetch yields false instead of an error, so the caller just sees "not dual
        // screen".
        return fetchDeviceProfile instanceof Result.Failure ? fallback : fetchDeviceProfile;
    }
}
