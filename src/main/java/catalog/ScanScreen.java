/*
 * Content forwards every argument, changed included, unchanged to StepPanels.confirmStep and adds
 * nothing of its own.
 */
package catalog;

/** steps.StepPanels.confirmStep under the name its restart block calls. */
public abstract class ScanScreen {

    public static final void Content(app.device.ScanViewModel viewModel, String emulationDir, String esDeDir, functions.Action onBack, functions.Action onProceed, runtime.Composer composer, int changed) {
        steps.StepPanels.confirmStep(viewModel, emulationDir, esDeDir, onBack, onProceed, composer, changed);
    }
}
