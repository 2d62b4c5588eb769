package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScanProgressCallback implements Function3 {
    public final ScanViewModel $viewModel;

    public ScanProgressCallback(ScanViewModel scanViewModel) {
        this.$viewModel = scanViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int done = (Integer) o;
        int total = (Integer) o1;
        String msg = (String) o2;
        ScanViewModel scanViewModel = this.$viewModel;
        // A zero total reports 1.0 to avoid dividing by zero. For example, 3 of 4 gives 0.75.
        Float f = total == 0 ? 1.0F : (float) done / total;
        scanViewModel.fractionFlow.i(null, f);
        // For example, 3, 4 and "copy" produce "(3/4) copy".
        String message = "(" + done + "/" + total + ") " + msg;
        scanViewModel.messageFlow.g(message);
        return Unit.INSTANCE;
    }
}
