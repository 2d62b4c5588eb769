/*
 * Builds the frame that every setup step draws in, plus two of the steps. beginScreen opens a
 * padded, vertically scrolling column, draws the header and leaves the column open; endScreen
 * closes it. Callers must therefore put their own content between the two calls, as ScreenScaffold
 * does for a content lambda. selectStep passes a remembered content lambda to ScreenScaffold.
 * deviceStep keeps its loading flag, device list, error text and dialog selection in remembered
 * state; a launched job fills that state, and the cards, grid and confirmation dialog are drawn
 * from it.
 */
package screens;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.setup.DeviceProfileAction;
import app.setup.ButtonLambdas;
import app.setup.DeviceDetailsContent;
import app.setup.LoadSystemListJob;
import app.setup.SetupContentLambda2;
import app.setup.StateActions;
import app.setup.TierCardContent;
import app.setup2.SetupUi;

import devices.DeviceInfo;
import devices.DeviceProfile;

import java.util.List;

import kotlin.Pair;

import layout.LayoutKt;
import layout.LayoutPolicy;

import material.AppText;
import material.ComposeWidgets;
import material.ThemeSpec;

import runtime.ComposeCallback;
import runtime.ComposeLambda;
import runtime.ComposeUpdater;
import runtime.ComposerSentinel;
import runtime.CoroutineScopeHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The wizard's MODE_SELECT and DEVICE_SELECT steps, and the scrolling screen column every step
 * draws in.
 */
public abstract class SetupScreens {

    /** Opens the padded, scrolling column of a step screen and draws its title and subtitle. */
    public static final void beginScreen(String title, String subtitle, runtime.Composer composer) {
        // The scroll state is remembered through the composer, so the scroll position survives
        // recomposition of the same step.
        modifiers.UiModifier padded = androidx.compose.foundation.layout.a_2.e(scroll.Scrolling.verticalScroll(androidx.compose.foundation.layout.b_2.b,
                scroll.Scrolling.rememberScrollState(composer)), 20);
        // None of the groups or the node opened from here on is closed in this method. They stay
        // open for the caller's content until endScreen runs, so every beginScreen needs a
        // matching endScreen.
        composer.startReplaceableGroup(-483455358);
        LayoutPolicy policy = column.ColumnLayout.measurePolicy(column.Arrangements.top, modifiers.Alignments.centerHorizontally, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        runtime.ComposeContext localMap = composer.getCurrentCompositionLocalMap();
        node.NodeConstructor constructor = node.NodeOps.constructor;
        app.state.ComposableLambda materialized = LayoutKt.materializerOf(padded);
        composer.startReusableNode();
        // A node is created only while inserting. On recomposition the existing node is reused,
        // and only its measure policy and locals are set again.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, node.NodeOps.setMeasurePolicy, policy);
        ComposeUpdater.set(composer, node.NodeOps.setLocalMap, localMap);
        // The key hash is written only on insertion, or when the remembered value no longer equals
        // the current hash.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            org.bouncycastle.pqc.crypto.xmss.a_2.i(keyHash, composer, keyHash, node.NodeOps.setKeyHash);
        }
        org.bouncycastle.pqc.crypto.xmss.a_2.j(0, materialized, new ComposeLambda(composer), composer, 2058660585);
        AppText.text(title, null, 0L, SetupUi.sp(22), null, fonts.FontWeightValue.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
        composer.startReplaceableGroup(-1950117052);
        // The subtitle sits in its own replaceable group, so having one or not does not shift the
        // slots that follow. A null subtitle draws nothing.
        if (subtitle != null) {
            long subtitleColor = ((ThemeSpec) composer.consume(material.ThemeLocals.colors)).onSurfaceVariant;
            AppText.text(subtitle, null, subtitleColor, SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
        composer.end(false);
        // The spacer separates the header from whatever the caller draws next in the open column.
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifiers.ModifierRoot.instance, 16));
    }

    /** Closes the column beginScreen opened. */
    public static final void endScreen(runtime.Composer composer) {
        org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
    }

    /** A step screen whose body is a content lambda taking the column scope. */
    public static final void ScreenScaffold(String title, String subtitle, Object content, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1617270412);
        beginScreen(title, subtitle, composer);
        // content is invoked with the column scope, so it draws inside the open column, between
        // the header and the close.
        runtime.Composer.call(content, foundation.ColumnScope.INSTANCE, composer, 6);
        // endScreen must run before the group from the top of this method is ended; otherwise the
        // column and the group would close out of order.
        endScreen(composer);
        composer.end(false);
    }

    /** MODE_SELECT: the EASY and Custom rows; onSelect receives the picked SetupMode. */
    public static final void selectStep(functions.Action1 onSelect, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(1202915826);
        // The content lambda is created only on first composition and then remembered. Later
        // recompositions reuse the same instance, so the onSelect captured first is the one it
        // keeps.
        Object contentValue = composer.rememberedValue();
        if (contentValue == runtime.ComposerKt.empty) {
            contentValue = new SetupContentLambda2(2, onSelect);
            composer.updateRememberedValue(contentValue);
        }
        composer.end(false);
        // No subtitle is passed, so this step shows only its title.
        ScreenScaffold("\uc124\uc815 \ubc29\uc2dd \uc120\ud0dd", null, contentValue, composer, 6);
    }

    /**
     * DEVICE_SELECT: the server's device list. Picking a device loads its profile and shows the
     * preview dialog, whose confirm applies the profile and runs onAccept; onSkip scans without
     * one. A known device id shows its card first.
     */
    public static final void deviceStep(String knownDeviceId, functions.Action0 onAccept, functions.Action0 onSkip, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(-1398541107);
        ComposerSentinel empty = runtime.ComposerKt.empty;
        ComposerSentinel policy = ComposerSentinel.structuralPolicy;
        // The remembered slots are read in the same fixed order on every composition.
        // rememberedValue returns slots by position, so adding, removing or reordering these
        // blocks would hand each holder another's value.
        Object scopeValue = composer.rememberedValue();
        if (scopeValue == empty) {
            // One coroutine scope is created on first composition; the known-device card and the
            // device grid both use it.
            scopeValue = new CoroutineScopeHolder(ComposeUpdater.createScope(composer));
            composer.updateRememberedValue(scopeValue);
        }
        CoroutineScope scope = ((CoroutineScopeHolder) scopeValue).scope;
        Object loadingValue = composer.rememberedValue();
        if (loadingValue == empty) {
            // Loading starts as true, so the loading text shows before the job has run at all.
            loadingValue = ComposeUpdater.mutableStateOf(Boolean.TRUE, policy);
            composer.updateRememberedValue(loadingValue);
        }
        ComposeCallback loading = (ComposeCallback) loadingValue;
        Object devicesValue = composer.rememberedValue();
        if (devicesValue == empty) {
            // A null list means the devices are not loaded yet. The known-device card and the grid
            // are drawn only once the list is set.
            devicesValue = ComposeUpdater.mutableStateOf(null, policy);
            composer.updateRememberedValue(devicesValue);
        }
        ComposeCallback devices = (ComposeCallback) devicesValue;
        Object errorValue = composer.rememberedValue();
        if (errorValue == empty) {
            // A non-null error string is shown in the primary colour, under any loading text.
            errorValue = ComposeUpdater.mutableStateOf(null, policy);
            composer.updateRememberedValue(errorValue);
        }
        ComposeCallback error = (ComposeCallback) errorValue;
        // The id whose profile is loading, and the loaded (device, profile) pair the dialog shows.
        Object selectedValue = composer.rememberedValue();
        if (selectedValue == empty) {
            selectedValue = ComposeUpdater.mutableStateOf(null, policy);
            composer.updateRememberedValue(selectedValue);
        }
        ComposeCallback selected = (ComposeCallback) selectedValue;
        // checked holds the (device, profile) pair of the preview dialog. The dialog is composed
        // only while it is non-null, and its dismiss and cancel actions both get this holder.
        Object checkedValue = composer.rememberedValue();
        if (checkedValue == empty) {
            checkedValue = ComposeUpdater.mutableStateOf(null, policy);
            composer.updateRememberedValue(checkedValue);
        }
        ComposeCallback checked = (ComposeCallback) checkedValue;
        Object jobValue = composer.rememberedValue();
        if (jobValue == empty) {
            // The job is given the three holders it fills (loading, devices and error) and is
            // remembered, so one instance serves all recompositions.
            jobValue = new LoadSystemListJob(loading, devices, error, null);
            composer.updateRememberedValue(jobValue);
        }
        // The load runs as a launched effect keyed on Unit, not inside the drawing code.
        ComposeUpdater.launchedEffect(composer, jobValue, kotlin.Unit.INSTANCE);
        beginScreen("\uae30\uae30 \uc120\ud0dd", "\uae30\uae30\ub97c \uace0\ub974\uba74 \uad8c\uc7a5 \uc124\uc815\uc744 \ubbf8\ub9ac \ubcfc \uc218 \uc788\uc2b5\ub2c8\ub2e4.", composer);
        ThemeSpec colors = (ThemeSpec) composer.consume(material.ThemeLocals.colors);
        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
        modifiers.ModifierRoot root = modifiers.ModifierRoot.instance;
        composer.startReplaceableGroup(-1398520381);
        // The loading and error texts share one group, and both can show at once if the error is
        // set while loading is still true.
        if ((Boolean) loading.getValue()) {
            AppText.text("\uae30\uae30 \ubaa9\ub85d \ubd88\ub7ec\uc624\ub294 \uc911...", null, colors.onSurfaceVariant, SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
        String message = (String) error.getValue();
        if (message != null) {
            AppText.text(message, null, colors.primary, SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        }
        composer.end(false);
        List list = (List) devices.getValue();
        composer.startReplaceableGroup(-1398512221);
        if (list != null) {
            for (Object item : list) {
                DeviceInfo device = (DeviceInfo) item;
                // A null knownDeviceId matches no device, so no card is drawn. If several devices
                // share the id, each gets its own card before the grid.
                if (device.id.equals(knownDeviceId)) {
                    ComposeWidgets.card(fillWidth, null, ComposeWidgets.cardColors(colors.secondaryContainer, colors.onSecondaryContainer, composer, 0, 12), null, null,
                            lambdas.ComposableLambdas.composableLambda(composer, 1735129044, new TierCardContent(device, scope, selected, checked, 0)), composer, 196614, 26);
                    spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 16));
                }
            }
            // The grid gets the devices holder itself, not the list, along with scope, selected
            // and checked. Picks made inside it therefore update the same state that this method
            // and the dialog read.
            ComposeWidgets.lazyGrid(fillWidth, new app.setup.DeviceGridContent(devices, scope, selected, checked), composer);
        }
        composer.end(false);
        spacing.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(root, 8));
        // The skip button sits outside every condition, so it shows while loading, after an error,
        // and when the list is empty.
        ComposeWidgets.outlinedButton(onSkip, fillWidth, false, null, null, null, null, null, null, ButtonLambdas.skipWithoutSystemInfoLambda, composer, 48, 508);
        // The column is closed before the dialog is composed, so the dialog is not part of the
        // scrolling column.
        endScreen(composer);
        Pair pair = (Pair) checked.getValue();
        composer.startReplaceableGroup(-1398490215);
        // The dialog gets StateActions(checked, 8) both as its dismiss request and behind the
        // cancel button. Confirm runs DeviceProfileAction with this device, its profile, onAccept
        // and checked.
        if (pair != null) {
            DeviceInfo device = (DeviceInfo) pair.getFirst();
            DeviceProfile profile = (DeviceProfile) pair.getSecond();
            material.Dialogs.alertDialog(new StateActions(checked, 8),
                    lambdas.ComposableLambdas.composableLambda(composer, 905431577, new DialogButton(new DeviceProfileAction(device, profile, (functions.Action) onAccept, checked), ButtonLambdas.scanWithThisSettingLambda)), null,
                    lambdas.ComposableLambdas.composableLambda(composer, -1201339400, new DialogButton(new StateActions(checked, 8), ButtonLambdas.cancelLambda)), null,
                    lambdas.ComposableLambdas.composableLambda(composer, 1387312313, new DeviceDetailsContent(0, device)),
                    lambdas.ComposableLambdas.composableLambda(composer, -319943496, new DeviceDetailsContent(1, profile)), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
        }
        composer.end(false);
        // The first end closes the dialog's group; this one closes the group opened at the start
        // of deviceStep.
        composer.end(false);
    }
}
