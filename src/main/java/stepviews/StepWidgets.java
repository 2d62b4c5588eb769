/*
 * Builds the disclaimer and pre-install setup steps, plus a helper that turns a StateFlow into
 * composable state. Each step opens a replaceable group, wraps its content between
 * `SetupScreens.beginScreen` and `endScreen`, then closes the group, so these calls must stay
 * paired and in order. The options step keeps its own state in remembered slots read in a fixed
 * order, and a keyed effect reloads install data whenever the installing state changes. The three
 * shared button labels are built once as static keyed lambdas.
 */
package stepviews;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.emulation.EmuOption;
import app.setup.InstallOptionCard;
import app.setup.SetupStepContent3;
import app.setup2.SetupUi;

import java.util.List;

import lambdas.KeyedLambda;

import material.AppText;
import material.ComposeWidgets;
import material.ThemeSpec;

import runtime.ComposeCallback;
import runtime.ComposeUpdater;
import runtime.ComposerSentinel;
import runtime.CoroutineScopeHolder;

import screens.SetupScreens;
import kotlinx.coroutines.CoroutineScope;

/** The DISCLAIMER and PREINSTALL steps, and collectAsState for the view model's flows. */
public abstract class StepWidgets {
    public static final KeyedLambda recheckLabel = new KeyedLambda(-1114526394, SetupStepContent3.refreshStatusOutlined, false);
    public static final KeyedLambda backLabel = new KeyedLambda(1473912807, SetupStepContent3.backOutlined, false);
    public static final KeyedLambda skipLabel = new KeyedLambda(-225049574, SetupStepContent3.skipToResults, false);

    /** collectAsState: the flow's current value as state, updated by a collecting effect. */
    public static final runtime.ComposeState collectState(Object flow, runtime.Composer composer) {
        // The two `rememberedValue` reads below are matched to slots by position, so the first
        // read is always the state and the second the collector. Reordering them swaps what each
        // slot holds.
        composer.startReplaceableGroup(-1439883919);
        // True when a different flow object is passed than in the last composition, which rebuilds
        // both the state and the collector below.
        boolean flowChanged = composer.changed(flow);
        Object stateValue = composer.rememberedValue();
        if (flowChanged || stateValue == runtime.ComposerKt.empty) {
            // Seeds the state with the StateFlow's current value, so the first frame shows it
            // without waiting for an emission. A flow that is not a StateFlow fails this cast.
            stateValue = ComposeUpdater.mutableStateOf(((kotlinx.coroutines.flow.StateFlow) flow).getValue(), ComposerSentinel.structuralPolicy);
            composer.updateRememberedValue(stateValue);
        }
        ComposeCallback state = (ComposeCallback) stateValue;
        Object collectorValue = composer.rememberedValue();
        if (flowChanged || collectorValue == runtime.ComposerKt.empty) {
            // Rebuilt together with the state, so the collector always writes into the same state
            // object that this method returns.
            collectorValue = new StateCollector(flow, state);
            composer.updateRememberedValue(collectorValue);
        }
        // Keyed on the collector and the flow, so the effect restarts only when one of them
        // changes. For example, a new flow makes a new collector, which cancels the old collection
        // and starts a new one into the new state.
        ComposeUpdater.launchedEffect(composer, collectorValue, flow);
        composer.end(false);
        return (runtime.ComposeState) state;
    }

    /** DISCLAIMER: what is needed, what is collected and the terms; onNext is enabled once accepted. */
    public static final void introStep(boolean accepted, functions.Action1 onToggle, functions.Action0 onNext, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1868330513);
        SetupScreens.beginScreen("\uc2dc\uc791\ud558\uae30", "ES-DE\uc640 \uc5d0\ubbac\ub808\uc774\ud130\ub97c \uc790\ub3d9\uc73c\ub85c \uc124\uc815\ud569\ub2c8\ub2e4. \uc2dc\uc791 \uc804\uc5d0 \uc544\ub798 \ub0b4\uc6a9\uc744 \ud655\uc778\ud558\uc138\uc694.", composer);
        ThemeSpec colors = (ThemeSpec) composer.consume(material.ThemeLocals.colors);
        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
        modifiers.ModifierRoot root = modifiers.ModifierRoot.instance;
        // Four fixed sections are drawn in this order, each in its own card followed by a spacer.
        SetupStepContent3[] sections = {SetupStepContent3.romFolderSection, SetupStepContent3.installedAppsSection, SetupStepContent3.nasSection, SetupStepContent3.legalSection};
        for (SetupStepContent3 section : sections) {
            // Offsetting the lambda key by the section's index gives each card a distinct key; for
            // example, index 2 uses the base key plus 2.
            ComposeWidgets.card(fillWidth, null, ComposeWidgets.cardColors(colors.surfaceVariant, colors.onSurfaceVariant, composer, 0, 12), null, null,
                    lambdas.ComposableLambdas.composableLambda(composer, 1606237018 + section.index, section), composer, 196614, 26);
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 12));
        }
        // The checkbox shows `accepted` and reports toggles to `onToggle`; the caller owns the
        // flag and recomposes this step to change it.
        ComposeWidgets.row(null, new CheckRow(accepted, onToggle, "\uc704 \ub0b4\uc6a9\uc744 \ud655\uc778\ud588\uc73c\uba70 \ub3d9\uc758\ud569\ub2c8\ub2e4"), composer);
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 16));
        // `accepted` is passed to the button as its enabled flag, so `onNext` cannot fire until
        // the box is ticked. The wizard test expects this button to be marked disabled before
        // that.
        ComposeWidgets.button(onNext, androidx.compose.foundation.layout.b_2.b(fillWidth, 50), accepted, null, null, null, null, null, null,
                lambdas.ComposableLambdas.composableLambda(composer, -1010417350, new StepLabel("\ub3d9\uc758\ud558\uace0 \uacc4\uc18d \u2192")), composer, 805306416, 504);
        SetupScreens.endScreen(composer);
        composer.end(false);
    }

    /**
     * PREINSTALL: the chosen emulators that are not installed, each with its install card. recheck
     * re-sends once they are installed, skip sends without them, back returns to the choice.
     */
    public static final void optionsStep(List missing, functions.Action0 recheck, functions.Action0 skip, functions.Action0 back, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-497913390);
        Context context = (Context) composer.consume(platform.AndroidCompositionLocals.localContext);
        ComposerSentinel empty = runtime.ComposerKt.empty;
        ComposerSentinel policy = ComposerSentinel.structuralPolicy;
        // Remembered slots are read in a fixed order: scope, installing, error, progress, status,
        // plans, installed. Each is created only on the first composition, so adding or removing a
        // read shifts every later slot.
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == empty) {
            // A coroutine scope tied to this composition and handed to every card, so installs
            // started from a card run in it.
            scopeValue = new CoroutineScopeHolder(ComposeUpdater.createScope(composer));
            composer.updateRememberedValue(scopeValue);
        }
        CoroutineScope scope = ((CoroutineScopeHolder) scopeValue).scope;
        Object installingValue = composer.rememberedValue();
        if (installingValue == empty) {
            // `installing` is null while no install runs; the progress bar and status line below
            // appear only while it is set.
            installingValue = ComposeUpdater.mutableStateOf(null, policy);
            composer.updateRememberedValue(installingValue);
        }
        ComposeCallback installing = (ComposeCallback) installingValue;
        Object errorValue = composer.rememberedValue();
        if (errorValue == empty) {
            errorValue = ComposeUpdater.mutableStateOf(null, policy);
            composer.updateRememberedValue(errorValue);
        }
        ComposeCallback error = (ComposeCallback) errorValue;
        Object progressValue = composer.rememberedValue();
        if (progressValue == empty) {
            // `progress` starts at 0.0f and `status` at an empty string. Both are handed to every
            // card and read back below to draw the running install.
            progressValue = ComposeUpdater.mutableStateOf(0.0f, policy);
            composer.updateRememberedValue(progressValue);
        }
        ComposeCallback progress = (ComposeCallback) progressValue;
        Object statusValue = composer.rememberedValue();
        if (statusValue == empty) {
            statusValue = ComposeUpdater.mutableStateOf("", policy);
            composer.updateRememberedValue(statusValue);
        }
        ComposeCallback status = (ComposeCallback) statusValue;
        // The install plans of the missing packages (admin only; none means manual install), reloaded after each install.
        Object plansValue = composer.rememberedValue();
        if (plansValue == empty) {
            plansValue = ComposeUpdater.mutableStateOf(null, policy);
            composer.updateRememberedValue(plansValue);
        }
        ComposeCallback plans = (ComposeCallback) plansValue;
        Object installedValue = composer.rememberedValue();
        if (installedValue == empty) {
            // Package names known to be installed, kept in a concurrent key set because the
            // loading effect and every card share it.
            installedValue = java.util.concurrent.ConcurrentHashMap.newKeySet();
            composer.updateRememberedValue(installedValue);
        }
        java.util.Set installed = (java.util.Set) installedValue;
        // Rebuilt on every composition from `missing`, one status per package, in the same order.
        java.util.ArrayList statuses = new java.util.ArrayList();
        for (Object item : missing) {
            statuses.add(new app.setup.EmulatorStatus(((EmuOption) item).packageName));
        }
        // Keyed on `installing`'s value, so the load runs again whenever an install starts or
        // ends. It refills `plans` and `installed`, letting a finished install update its card
        // without leaving the step.
        ComposeUpdater.launchedEffect(composer, new app.setup.LoadEmulatorsCoroutine(context, statuses, ComposeUpdater.mutableStateOf(false, policy), installed, plans, null), installing.getValue());
        // The subtitle embeds the number of missing packages, for example 3 when three chosen
        // options are absent.
        SetupScreens.beginScreen("\ubbf8\uc124\uce58 \uc5d0\ubbac\ub808\uc774\ud130", "\uc120\ud0dd\ud55c \uc5d0\ubbac\ub808\uc774\ud130 \uc911 " + missing.size() + "\uac1c\uac00 \uc124\uce58\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc124\uce58\ud55c \ub4a4 \uc0c8\ub85c\uace0\uce68\ud558\uc138\uc694.", composer);
        ThemeSpec colors = (ThemeSpec) composer.consume(material.ThemeLocals.colors);
        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
        modifiers.ModifierRoot root = modifiers.ModifierRoot.instance;
        for (Object item : missing) {
            EmuOption option = (EmuOption) item;
            app.installer.EmuPlan plan = null;
            // Takes the first plan whose package name matches; later matches are ignored because
            // `plan` is no longer null. A null plans list, before loading or when none exist,
            // leaves `plan` null for the card.
            for (Object p : plans.getValue() == null ? java.util.Collections.emptyList() : (List) plans.getValue()) {
                if (plan == null && ((app.installer.EmuPlan) p).packageName.equals(option.packageName)) {
                    plan = (app.installer.EmuPlan) p;
                }
            }
            // Each card sits in a group keyed by its package name's hash, so its slots follow the
            // package rather than its position in the list.
            composer.startReplaceableGroup(option.packageName.hashCode());
            ComposeWidgets.card(fillWidth, null, ComposeWidgets.cardColors(colors.surfaceVariant, colors.onSurfaceVariant, composer, 0, 12), null, null,
                    lambdas.ComposableLambdas.composableLambda(composer, -1540153604, new InstallOptionCard(installed.contains(option.packageName), plan, option, scope, context, installing, error, progress, status)), composer, 196614, 26);
            composer.end(false);
            spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 12));
        }
        // The progress bar reads the shared progress state, and the status text sits under it
        // while an install runs.
        if (installing.getValue() != null) {
            material.ProgressIndicators.linearProgress(new app.setup.ProgressReader((F.Z_2) (Object) progress, 0), androidx.compose.foundation.layout.b_2.b(fillWidth, 6), 0L, 0L, 0, composer, 54, 28);
            AppText.text((String) status.getValue(), null, colors.onSurfaceVariant, SetupUi.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
        // The error line does not depend on `installing`, so it stays visible after an install
        // ends until a card clears it.
        if (error.getValue() != null) {
            AppText.text((String) error.getValue(), null, colors.onSurfaceVariant, SetupUi.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
        // Recheck, skip and back are always offered, using the static labels built once for this
        // class.
        ComposeWidgets.outlinedButton(recheck, fillWidth, false, null, null, null, null, null, null, recheckLabel, composer, 48, 508);
        ComposeWidgets.textButton(skip, fillWidth, false, null, null, null, null, null, null, skipLabel, composer, 48, 508);
        ComposeWidgets.outlinedButton(back, fillWidth, false, null, null, null, null, null, null, backLabel, composer, 48, 508);
        SetupScreens.endScreen(composer);
        composer.end(false);
    }
}
