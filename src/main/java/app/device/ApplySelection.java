package app.device;

import app.emulation.ScanResult;
import W1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplySelection extends SuspendLambda implements Function2 {
    public Object scope;
    public final ScanViewModel $viewModel;
    public final ScanResult $scanResult;

    public ApplySelection(ScanViewModel scanViewModel, ScanResult scanResult, Continuation continuation) {
        super(2, coroutinecontext.Continuation.of(continuation));
        this.$viewModel = scanViewModel;
        this.$scanResult = scanResult;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        // The scan result is carried over to each new instance along with the view model.
        ApplySelection cls = new ApplySelection(this.$viewModel, this.$scanResult, completion);
        cls.scope = value;
        return cls;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ApplySelection) b((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        ScanViewModel scanViewModel = this.$viewModel;
        Object outcome;
        try {
            // Any Throwable from building the payload is caught below.
            Object payload = ScanViewModel.buildPayload(scanViewModel, this.$scanResult);
            // A successful payload is wrapped in a Result.
            outcome = new Result(payload);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        Throwable error = Result.a(outcome);
        if (error != null) {
            // A failure is also wrapped in a Result, so both branches return a Result object and
            // the caller must check which kind it holds.
            outcome = new Result(ResultKt.createFailure(error));
        }
        return outcome;
    }
}
