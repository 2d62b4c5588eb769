/*
 * Starts one bootstrap run for the view model and returns its outcome wrapped in a Result. The
 * body works out the ROM root from the first system of the last scan. It takes the picked folder
 * Uri from pathFlow and the app's external files path, builds BootstrapOptions from the three, and
 * hands them to BootstrapRunner with a progress callback on the same view model. Once the try
 * block starts, every failure ends up inside the returned Result.
 */
package app.device;

import android.app.Application;
import android.net.Uri;

import java.io.File;

import app.bootstrap.BootstrapOptions;
import app.emulation.ScanResult;
import app.emulation.SystemOption;
import app.ui.compose.BootstrapRunner;
import W1.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RunBootstrap extends SuspendLambda implements Function2 {
    /**
     * Holds the scope given to b; each run works on a fresh instance made there.
     */
    public Object scope;
    public final ScanViewModel $viewModel;

    public RunBootstrap(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, coroutinecontext.Continuation.of(continuation));
        this.$viewModel = scanViewModel;
    }

    @Override
    public final Continuation b(Continuation completion, Object value) {
        RunBootstrap runBootstrap = new RunBootstrap(this.$viewModel, completion);
        // The coroutine scope is kept on each fresh instance.
        runBootstrap.scope = value;
        return runBootstrap;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance through b and starts it with Unit, so runs never share
        // state.
        return ((RunBootstrap) b((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failure passed in on resume is rethrown here, outside the try, so it is not wrapped.
        ResultKt.throwOnFailure(value);
        ScanViewModel scanViewModel = this.$viewModel;
        Object outcome;
        try {
            ScanResult scanResult = scanViewModel.scanResult;
            String path;
            // Without a previous scan result, a system option or a romPath, the default ROM root
            // is used. All three defaults must stay identical.
            if (scanResult != null) {
                SystemOption option = (SystemOption) CollectionsKt.firstOrNull(scanResult.systemOptions);
                if (option != null) {
                    path = option.romPath;
                    if (path != null) {
                        // Example: romPath /x/Roms/snes/ has length 13. Searching back from index
                        // 11 finds the slash at 7, so path becomes /x/Roms. A romPath with no
                        // earlier slash, such as snes/, is kept whole, trailing slash included.
                        int i = path.lastIndexOf('/', path.length() - 2);
                        // romPath ends in "/", so the separator before the system folder is found
                        // and the path is cut just before it; otherwise romPath is used whole.
                        if (i != -1) {
                            path = path.substring(0, i);
                            Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                        }
                    } else {
                        path = "/storage/emulated/0/Roms";
                    }
                } else {
                    path = "/storage/emulated/0/Roms";
                }
            } else {
                path = "/storage/emulated/0/Roms";
            }
            Uri uri = (Uri) scanViewModel.pathFlow.getValue();
            File externalFilesDir = scanViewModel.getApplication().getExternalFilesDir(null);
            String absolutePath;
            // getExternalFilesDir returns null when shared storage is unavailable, so a fixed path
            // is used instead.
            if (externalFilesDir == null || (absolutePath = externalFilesDir.getAbsolutePath()) == null) {
                absolutePath = "/storage/emulated/0/Android/data/com.tortator.es_ez/files";
            }
            // The options take the ROM root, the picked folder Uri and the files path, in that
            // order.
            BootstrapOptions bootstrapOptions = new BootstrapOptions(path, uri, absolutePath);
            Application application = scanViewModel.getApplication();
            // Progress from the bootstrap run updates the view model's fraction and message
            // through the callback.
            outcome = new BootstrapRunner(application).run(bootstrapOptions, new ScanProgressCallback(scanViewModel));
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        // The caller receives a Result holding either the run's outcome or the failure.
        return new Result(outcome);
    }
}
