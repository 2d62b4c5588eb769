package app.device;

import android.util.Log;

import app.emulation.EmulationConfig;
import app.installer.EmulationFolders;
import W1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EnsureFoldersAction extends SuspendLambda implements Function2 {
    public Object scope;
    public final ScanViewModel $viewModel;

    public EnsureFoldersAction(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, coroutinecontext.Continuation.of(continuation));
        this.$viewModel = scanViewModel;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        EnsureFoldersAction cls = new EnsureFoldersAction(this.$viewModel, completion);
        cls.scope = value;
        return cls;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EnsureFoldersAction action = (EnsureFoldersAction) b((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(value);
        ScanViewModel scanViewModel = this.$viewModel;
        Object outcome;
        try {
            // Passes the selected systems together with a collection built from the keys of
            // packageMap.
            EmulationFolders.ensureFolders(EmulationConfig.selectedPackages, CollectionsKt.toSet(scanViewModel.packageMap.keySet()));
            outcome = unit;
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        Throwable error = Result.a(outcome);
        if (error != null) {
            // The only trace of a failure is this warning log. The coroutine still completes with
            // Unit.
            Log.w("ESEZ-VM", "ensureFolders 실패: " + error.getMessage());
        }
        return unit;
    }
}
