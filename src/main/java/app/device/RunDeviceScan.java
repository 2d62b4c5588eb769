package app.device;

import android.util.Log;

import app.emulation.DeviceScanner;
import app.setup.SettingsUpdater;
import W1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RunDeviceScan extends SuspendLambda implements Function2 {
    public Object scope;
    public final ScanViewModel $viewModel;

    public RunDeviceScan(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, coroutinecontext.Continuation.of(continuation));
        this.$viewModel = scanViewModel;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        RunDeviceScan cls = new RunDeviceScan(this.$viewModel, completion);
        // Each invocation gets a new instance carrying its own scope.
        cls.scope = value;
        return cls;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunDeviceScan) b((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        ScanViewModel scanViewModel = this.$viewModel;
        Object outcome;
        try {
            Log.i("ESEZ-VM", "DeviceScanner 인스턴스 생성");
            // Scan progress is passed back to the view model through SettingsUpdater.
            outcome = new DeviceScanner(scanViewModel.getApplication()).scanDevice(new SettingsUpdater(scanViewModel, 1));
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        // The caller must unwrap this Result to tell success from failure.
        return new Result(outcome);
    }
}
