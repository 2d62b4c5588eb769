/*
 * Draws the folder-location and scanning steps on the SetupScreens frame. confirmStep remembers
 * two folder-picker launchers, one per folder, and hands them with the current paths to the
 * scaffold's content. progressStep draws a bar, the status text and a percentage from the value it
 * is given.
 */
package steps;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.device.ScanViewModel;
import app.setup.SetupContentLambda;
import app.setup.SetupStepContent3;
import app.setup2.SetupUi;

import lambdas.KeyedLambda;

import material.AppText;
import material.ComposeWidgets;
import material.ThemeSpec;

import screens.SetupScreens;

/** The LOCATION and SCANNING steps. */
public abstract class StepPanels {
    /**
     * Created once when the class loads, then shared as the label of the back button.
     */
    public static final KeyedLambda previousLabel = new KeyedLambda(-1969331105, SetupStepContent3.goPrevious, false);

    /**
     * LOCATION: the Emulation and ES-DE folders as detected, each changeable with the SAF picker;
     * onProceed goes on to the device step, onBack back to the mode choice.
     */
    public static final void confirmStep(ScanViewModel viewModel, String emulationDir, String esDeDir, functions.Action0 onBack, functions.Action0 onProceed, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(1771305712);
        Context context = (Context) composer.consume(platform.AndroidCompositionLocals.localContext);
        // Each launcher is registered and remembered on first composition only. Later
        // recompositions reuse it, so its callback keeps the viewModel from that first
        // composition.
        Object emulationValue = composer.rememberedValue();
        if (emulationValue == runtime.ComposerKt.empty) {
            // The Emulation picker resolves the folder to a path (toPath true) and passes it to
            // callback kind 7, which stores it as the Emulation directory.
            emulationValue = FolderResult.folderPicker(context, "esez_emulation_folder", new setupparts.ViewModelCallback(viewModel, 7), true);
            composer.updateRememberedValue(emulationValue);
        }
        Object esDeValue = composer.rememberedValue();
        if (esDeValue == runtime.ComposerKt.empty) {
            // The ES-DE picker keeps the raw tree Uri (toPath false), because callback kind 8
            // needs the Uri to take its grant before it resolves the path itself.
            esDeValue = FolderResult.folderPicker(context, "esez_esde_folder", new setupparts.ViewModelCallback(viewModel, 8), false);
            composer.updateRememberedValue(esDeValue);
        }
        SetupScreens.ScreenScaffold("\ud3f4\ub354 \uc704\uce58 \ud655\uc778", null,
                lambdas.ComposableLambdas.composableLambda(composer, -512003214, new SetupContentLambda(emulationDir, java.util.Collections.emptyList(), viewModel, (activity.ResultLauncher) emulationValue, esDeDir, (activity.ResultLauncher) esDeValue, (functions.Action) onProceed)), composer, 6);
        // The back button is composed after the scaffold has closed its column, so it sits outside
        // the scrolling area.
        ComposeWidgets.outlinedButton(onBack, androidx.compose.foundation.layout.b_2.a, false, null, null, null, null, null, null, previousLabel, composer, 805306416, 508);
        composer.end(false);
    }

    /** SCANNING: the scan's (or the send's) progress and status text. */
    public static final void progressStep(float progress, String status, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1211750512);
        SetupScreens.beginScreen("\uc2a4\uce94 \uc911", null, composer);
        ThemeSpec colors = (ThemeSpec) composer.consume(material.ThemeLocals.colors);
        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
        // A new float state is built from progress on every call, so the bar shows the value
        // passed in and keeps none of its own.
        material.ProgressIndicators.linearProgress(new app.setup.ProgressReader(0, (runtime.MutableFloatState) runtime.ComposeUpdater.mutableFloatStateOf(progress)), androidx.compose.foundation.layout.b_2.b(fillWidth, 6), 0L, 0L, 0, composer, 54, 28);
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifiers.ModifierRoot.instance, 12));
        AppText.text(status, null, colors.onSurfaceVariant, SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        // The percentage is truncated, not rounded: 0.456 gives 45.6, which the int cast turns
        // into 45, shown as 45%. Values outside 0 to 1 are not clamped.
        AppText.text((int) (progress * 100) + "%", null, 0L, SetupUi.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
        SetupScreens.endScreen(composer);
        composer.end(false);
    }
}
