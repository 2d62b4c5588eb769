/*
 * Supplies the body of the apply card. On each composition it reuses or rebuilds an
 * ApplyClickAction and passes it as the click handler of a text button. The seven values it
 * receives go unchanged into that action, which does the state resets and starts the background
 * work. This class only decides when a new action object is needed.
 */
package app.setup;

import android.content.Context;
import kotlin.Unit;
import devices.ScanResult;
import functions.ActionLambda;
import functions.ComposableFunction2;
import material.ComposeWidgets;
import runtime.ComposeCallback;
import runtime.ComposerSentinel;
import runtime.UiComposer;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the apply button. It remembers a click action and draws a text button labelled by
 * PanelLambdas.applyOverwriteLambda.
 */
public final class ApplyCardContent implements ComposableFunction2 {
    public final ComposeCallback $confirmVisible;
    public final Context $context;
    public final ComposeCallback $applyError;
    public final ScanResult $scanResult;
    public final ComposeCallback $applyResult;
    public final ComposeCallback $applying;
    public final CoroutineScope $scope;

    public ApplyCardContent(ComposeCallback confirmVisible, ComposeCallback applying, ComposeCallback applyError, ComposeCallback applyResult, ScanResult scanResult, Context context, CoroutineScope coroutineScope) {
        this.$scope = coroutineScope;
        this.$context = context;
        this.$scanResult = scanResult;
        this.$confirmVisible = confirmVisible;
        this.$applying = applying;
        this.$applyError = applyError;
        this.$applyResult = applyResult;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // allows skipping; in every other case the action is remembered and the button drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-2043911707);
            // Only scope, context and scanResult act as change keys; the four state holders are
            // not compared, so a new holder on its own keeps the previously remembered action.
            boolean changed = composer.changed(this.$scope) | composer.changed(this.$context);
            ScanResult scanResult = this.$scanResult;
            boolean changed2 = changed | composer.changed(scanResult);
            Object rememberedValue = composer.rememberedValue();
            // Rebuild the click action only when its inputs change
            if (changed2 || rememberedValue == ComposerSentinel.EMPTY) {
                rememberedValue = new ApplyClickAction(this.$confirmVisible, this.$applying, this.$applyError, this.$applyResult, scanResult, this.$context, this.$scope);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionLambda clickAction = (ActionLambda) rememberedValue;
            // Closes the group opened above before the button is emitted, so start and end calls
            // stay paired whether the action was rebuilt or reused.
            composer.endGroup(false);
            ComposeWidgets.textButton(clickAction, null, false, null, null, null, null, null, null, PanelLambdas.applyOverwriteLambda, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
