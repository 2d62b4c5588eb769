/*
 * Draws three wizard steps, each between beginScreen and endScreen. Apart from settingsStep's
 * remembered folder-picker launcher and its click action, the steps keep no state. Every value
 * shown arrives as a parameter, and every user action leaves through a callback, so the caller
 * owns the data and decides what each button does.
 */
package steps;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.bootstrap.BootstrapResult;
import app.bootstrap.DelegatingFunction;
import app.emulation.EmuOption;
import app.emulation.SystemOption;
import app.setup.ButtonComposables;
import app.setup.CardLambdas;
import app.setup.PanelLambdas;
import app.setup.ResultContent;
import app.setup.SetupButtonText;
import app.setup.SetupComposableSingletons;
import app.setup.SetupContentLambda2;
import app.setup.StateAction;
import app.setup2.SetupUi;

import java.util.List;

import material.AppText;
import material.ComposeWidgets;
import material.ThemeSpec;

import screens.SetupScreens;

/** The LOGIN, SELECTION and BOOTSTRAP steps (steps.TextReader holds the library helpers of that name). */
public abstract class TextSteps {

    /**
     * LOGIN: id and password fields, the storage-permission card while access is missing, login
     * (onLogin checks permission and lengths) and back.
     */
    public static final void loginStep(String userId, String userPw, boolean canLogin, boolean hasPermission, functions.Action0 onRequestPermission, functions.Action1 onIdChange, functions.Action1 onPwChange, functions.Action0 onBack, functions.Action0 onLogin, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1764206386);
        SetupScreens.beginScreen("\ub85c\uadf8\uc778", "\uc544\uc774\ub514\uc640 \ube44\ubc00\ubc88\ud638\ub85c \ub85c\uadf8\uc778\ud569\ub2c8\ub2e4. \ucc98\uc74c \uc4f0\ub294 \uc544\uc774\ub514\ub294 \uc790\ub3d9\uc73c\ub85c \uac00\uc785\ub429\ub2c8\ub2e4.", composer);
        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
        modifiers.ModifierRoot root = modifiers.ModifierRoot.instance;
        composer.startReplaceableGroup(-1764199023);
        // The permission card is drawn only while hasPermission is false. It sits in its own
        // group, so showing or hiding it does not disturb the slots of the fields below.
        if (!hasPermission) {
            ThemeSpec colors = (ThemeSpec) composer.consume(material.ThemeLocals.colors);
            // The card's content lambda receives onRequestPermission, so this method itself never
            // requests access.
            ComposeWidgets.card(fillWidth, null, ComposeWidgets.cardColors(colors.surfaceVariant, colors.onSurfaceVariant, composer, 0, 12), null, null,
                    lambdas.ComposableLambdas.composableLambda(composer, 1185330093, new SetupContentLambda2(1, onRequestPermission)), composer, 196614, 26);
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 16));
        }
        composer.end(false);
        // Each field shows the value passed in and reports edits through onIdChange or onPwChange.
        // The caller must store the new text and pass it back, or the field keeps showing the old
        // value.
        ComposeWidgets.textField(userId, onIdChange, fillWidth, false, CardLambdas.accountIdLambda, null, composer, 0, 40);
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 8));
        ComposeWidgets.textField(userPw, onPwChange, fillWidth, false, CardLambdas.passwordLambda, null, composer, 0, 40);
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 16));
        // The login button's enabled flag is canLogin alone; this method checks neither lengths
        // nor permission.
        ComposeWidgets.button(onLogin, androidx.compose.foundation.layout.b_2.b(fillWidth, 50), canLogin, null, null, null, null, null, null,
                lambdas.ComposableLambdas.composableLambda(composer, -1405766040, new SetupButtonText(false, 1)), composer, 805306416, 504);
        ComposeWidgets.textButton(onBack, fillWidth, false, null, null, null, null, null, null, CardLambdas.backLambda, composer, 805306416, 508);
        SetupScreens.endScreen(composer);
        composer.end(false);
    }

    /**
     * SELECTION: per system its card and its emulators; picking one sets it for the system, picking
     * the chosen one again clears it. onSubmit sends the choices, onBack returns to login.
     */
    public static final void listStep(List roms, Object optionMap, functions.Action2 onPick, functions.Action0 onSubmit, functions.Action0 onBack, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(1052873021);
        SetupScreens.beginScreen("\uc5d0\ubbac\ub808\uc774\ud130 \uc120\ud0dd", "\uc2dc\uc2a4\ud15c\ub9c8\ub2e4 \uc0ac\uc6a9\ud560 \uc5d0\ubbac\ub808\uc774\ud130\ub97c \uace0\ub974\uc138\uc694. \uace0\ub978 \uac83\uc744 \ub2e4\uc2dc \ub204\ub974\uba74 \uc120\ud0dd\uc774 \ud574\uc81c\ub429\ub2c8\ub2e4.", composer);
        ThemeSpec colors = (ThemeSpec) composer.consume(material.ThemeLocals.colors);
        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
        modifiers.ModifierRoot root = modifiers.ModifierRoot.instance;
        // Systems are drawn in the order of roms. An empty list leaves only the submit and back
        // buttons.
        for (Object item : roms) {
            SystemOption system = (SystemOption) item;
            // Each system's group is keyed by the hash of its name, so a system's slots follow it
            // when the list changes.
            composer.startReplaceableGroup(system.systemName.hashCode());
            ComposeWidgets.card(fillWidth, null, ComposeWidgets.cardColors(colors.surfaceVariant, colors.onSurfaceVariant, composer, 0, 12), null, null,
                    lambdas.ComposableLambdas.composableLambda(composer, -1826542981, new ResultContent(optionMap, 1, system)), composer, 196614, 26);
            // found becomes true as soon as any emulator of the system is installed. A system with
            // no emulators at all leaves it false and shows the extra card.
            boolean found = false;
            for (Object emulator : system.emulators) {
                found |= ((EmuOption) emulator).isInstalled;
            }
            if (!found) {
                // No emulator on the device runs this system: the card with the recommended one's install button.
                ComposeWidgets.card(fillWidth, null, ComposeWidgets.cardColors(colors.surfaceVariant, colors.onSurfaceVariant, composer, 0, 12), null, null,
                        lambdas.ComposableLambdas.composableLambda(composer, 1181530281, new ResultContent(app.emulation.DeviceScanner.Scan.getSystemEntries().get(system.systemName), 2, composer.consume(platform.AndroidCompositionLocals.localContext))), composer, 196614, 26);
            }
            // The current choice is looked up by system name in optionMap, which is cast to
            // EmuOptionMap here.
            Object chosen = ((state.EmuOptionMap) optionMap).get(system.systemName);
            for (Object emulator : system.emulators) {
                EmuOption option = (EmuOption) emulator;
                // equals decides the selection, so an option equal to the stored one counts as
                // chosen even if it is a different object.
                boolean selected = option.equals(chosen);
                // The action holds null for the chosen option and the option itself for every
                // other one, plus the system and onPick. Example: with A chosen, tapping A carries
                // null, which clears the choice, and tapping B carries B.
                catalog.ListScreens.OptionRow(option, selected, new StateAction(selected ? null : option, system, (functions.ComposableFunction2) onPick), composer, 0);
            }
            composer.end(false);
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 12));
        }
        ComposeWidgets.button(onSubmit, androidx.compose.foundation.layout.b_2.b(fillWidth, 50), false, null, null, null, null, null, null, ButtonComposables.buttonLambda, composer, 805306416, 508);
        ComposeWidgets.outlinedButton(onBack, fillWidth, false, null, null, null, null, null, null, ButtonComposables.outlinedButtonLambda, composer, 805306416, 508);
        SetupScreens.endScreen(composer);
        composer.end(false);
    }

    /**
     * BOOTSTRAP: pushes the emulator settings for this device. The ROM folder is picked with the
     * SAF picker (onFolder gets the tree Uri); onStart runs the push, whose progress and per-file
     * outcomes show below; onReset and onBack start the wizard over.
     */
    public static final void settingsStep(String title, String subtitle, int systemCount, String romFolder, boolean busy, float fraction, String message, BootstrapResult result, functions.Action1 onFolder, functions.Action0 onStart, functions.Action0 onReset, functions.Action0 onBack, runtime.Composer composer, int changed, int changed1) {
        composer.startReplaceableGroup(-830961243);
        Context context = (Context) composer.consume(platform.AndroidCompositionLocals.localContext);
        Object launcherValue = composer.rememberedValue();
        if (launcherValue == runtime.ComposerKt.empty) {
            // The ROM picker keeps the tree Uri (toPath false) and passes it to onFolder through
            // DelegatingFunction. It is registered only on first composition and then remembered.
            launcherValue = FolderResult.folderPicker(context, "esez_rom_folder", new DelegatingFunction(1, onFolder), false);
            composer.updateRememberedValue(launcherValue);
        }
        Object pickValue = composer.rememberedValue();
        if (pickValue == runtime.ComposerKt.empty) {
            // The click action wrapping the launcher is remembered as well, so the browse button
            // always gets the same instance.
            pickValue = new app.setup.FolderUriAction((c.e_2) launcherValue, 0);
            composer.updateRememberedValue(pickValue);
        }
        SetupScreens.beginScreen(title, subtitle, composer);
        ThemeSpec colors = (ThemeSpec) composer.consume(material.ThemeLocals.colors);
        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
        modifiers.ModifierRoot root = modifiers.ModifierRoot.instance;
        AppText.text("\uc2dc\uc2a4\ud15c " + systemCount + "\uac1c", null, 0L, SetupUi.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
        // A null romFolder shows as null after the label, because string concatenation prints null
        // that way.
        AppText.text("ROM \ud3f4\ub354: " + romFolder, null, colors.onSurfaceVariant, SetupUi.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 8));
        ComposeWidgets.outlinedButton(pickValue, fillWidth, false, null, null, null, null, null, null, SetupComposableSingletons.browseButtonContent, composer, 805306416, 508);
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 12));
        composer.startReplaceableGroup(-830940077);
        // The bar and the message show only while busy. fraction feeds a new float state on each
        // call, as in StepPanels.progressStep.
        if (busy) {
            material.ProgressIndicators.linearProgress(new app.setup.ProgressReader(0, (runtime.MutableFloatState) runtime.ComposeUpdater.mutableFloatStateOf(fraction)), androidx.compose.foundation.layout.b_2.b(fillWidth, 6), 0L, 0L, 0, composer, 54, 28);
            AppText.text(message, null, colors.onSurfaceVariant, SetupUi.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 8));
        }
        composer.end(false);
        // Start gets !busy in the same slot where loginStep's button gets canLogin, so it cannot
        // be pressed while a push is running. Its label content receives result.
        ComposeWidgets.button(onStart, androidx.compose.foundation.layout.b_2.b(fillWidth, 50), !busy, null, null, null, null, null, null,
                lambdas.ComposableLambdas.composableLambda(composer, 1566013606, new SetupContentLambda2(0, result)), composer, 805306416, 504);
        composer.startReplaceableGroup(-830928118);
        // The per-file outcome list appears once result is non-null and does not depend on busy,
        // so it stays after the push ends.
        if (result != null) {
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 12));
            ComposeWidgets.lazyColumn(fillWidth, new DelegatingFunction(2, result), composer);
        }
        composer.end(false);
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 12));
        // Reset and back are drawn last, below the outcomes, and both callbacks come straight from
        // the caller.
        ComposeWidgets.outlinedButton(onReset, fillWidth, false, null, null, null, null, null, null, PanelLambdas.goToStartLambda, composer, 805306416, 508);
        ComposeWidgets.textButton(onBack, fillWidth, false, null, null, null, null, null, null, PanelLambdas.goPreviousLambda, composer, 805306416, 508);
        SetupScreens.endScreen(composer);
        composer.end(false);
    }
}
