/*
 * Composable pieces for picking an emulator. ItemList emits its header slot and then delegates to
 * CompactList, which writes each item's String.valueOf text at 13sp and then the back and confirm
 * buttons. OptionRow lays out one option inside a replaceable group keyed by the hash of its
 * package name.
 */
package catalog;

import androidx.compose.foundation.layout.FillElement;

import app.emulation.EmuOption;

/** List pieces of the emulator choice. */
public abstract class ListScreens {

    /** A list of items under a header slot, with a back and a confirm button. */
    public static final void ItemList(java.util.List items, paging.ListState state, functions.ComposableFunction2 header, functions.Action onBack, functions.Action onConfirm, runtime.Composer composer, int changed) {
        // The header is called with 6 whatever changed holds, and CompactList receives the list
        // state but never reads it.
        runtime.Composer.call(header, composer, 6);
        CompactList(items, state, onBack, onConfirm, composer, changed);
    }

    /** One text line per item, with a back and a confirm button. */
    public static final void CompactList(java.util.List items, paging.ListState state, functions.Action onBack, functions.Action onConfirm, runtime.Composer composer, int changed) {
        // A null element prints as "null", and an empty list shows only the two buttons.
        for (Object item : items) {
            material.AppText.text(String.valueOf(item), null, 0L, app.setup2.SetupUi.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
        }
        material.ComposeWidgets.outlinedButton(onBack, null, false, null, null, null, null, null, null, steps.StepPanels.previousLabel, composer, 805306368, 510);
        material.ComposeWidgets.button(onConfirm, null, false, null, null, null, null, null, null, app.setup.ActionLambdas.confirmLambda, composer, 805306368, 510);
    }

    /** One emulator of a system: radio, name (the click target), its badges and package. */
    public static final void OptionRow(EmuOption option, boolean selected, functions.Action onClick, runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(option.packageName.hashCode());
        FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
        material.ComposeWidgets.radioButton(selected, onClick, null, false, null, null, composer, 0, 60);
        material.ComposeWidgets.textButton(onClick, fillWidth, false, null, null, null, null, null, null,
                lambdas.ComposableLambdas.composableLambda(composer, -1389216637, new stepviews.StepLabel(option.name)), composer, 805306416, 508);
        // Badges stack, so a recommended option can also show the RetroArch or install-required
        // badge.
        if (option.isRecommended) {
            app.setup.ButtonComposables.recommendedBadgeLambda.invoke(composer, 6);
        }
        // RetroArch options never get the install-required badge, even when they are not
        // installed.
        if (option.isRetroArch) {
            app.setup.ButtonComposables.retroArchBadgeLambda.invoke(composer, 6);
        } else if (!option.isInstalled) {
            app.setup.ButtonComposables.installRequiredBadgeLambda.invoke(composer, 6);
        }
        long color = ((material.ThemeSpec) composer.consume(material.ThemeLocals.colors)).onSurfaceVariant;
        material.AppText.text(option.packageName, null, color, app.setup2.SetupUi.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        // Closes the group opened at the top of OptionRow, so the start and end calls must stay
        // paired.
        composer.end(false);
    }
}
