/*
 * Draws one ComposeWidgets element for a setup step, wired to an InstallAppAction that the
 * composer keeps across recompositions and labelled by an InstallButtonLabel. Steps 0 and 1 get
 * their own cases, and every other step falls into the default case with index 2, so the action
 * and label always receive 0, 1 or 2. All cases share the same installing, error, progress and
 * status holders, the context, and the coroutine scope stored in config.
 */
package app.setup;

import android.content.Context;
import app.compose.ComposeCallback;
import app.compose.Composer;
import app.compose.ComposerCompanion;
import app.functions.Action;
import app.functions.ComposableFunction2;
import kotlin.Unit;
import app.material.ComposeWidgets;
import app.state.ComposableLambdas;
import kotlinx.coroutines.CoroutineScope;

public final class SetupStepContent implements ComposableFunction2 {
    /**
     * Step selector. Values other than 0 and 1 are treated as 2.
     */
    public final int step;
    public final ComposeCallback installingState;
    public final ComposeCallback errorState;
    public final ComposeCallback progressState;
    public final ComposeCallback statusState;
    public final Context context;
    /**
     * Coroutine scope handed to each InstallAppAction. A different instance here causes the
     * remembered action to be rebuilt.
     */
    public final CoroutineScope config;

    public SetupStepContent(int step, ComposeCallback installingState, ComposeCallback errorState, ComposeCallback progressState, ComposeCallback statusState, Context context, CoroutineScope config) {
        this.step = step;
        this.installingState = installingState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.statusState = statusState;
        this.config = config;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.step) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Skips only when the low two bits of changed equal 2 and the composer permits
                // skipping. Any other pattern draws the element again.
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.shouldSkip()) {
                    ComposeCallback installingState2 = this.installingState;
                    // True only when installingState holds null. It is passed as the third render
                    // argument.
                    boolean alreadyInstalled = installingState2.getValue() == null;
                    // Each case opens its group with its own key around the remember logic, so the
                    // three cases keep separate remembered actions.
                    composer2.startGroup(2020463883);
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer sees both checks each time, even when config already differs.
                    boolean changed2 = composer2.changed(this.config) | composer2.changed(this.context);
                    Object rememberedValue = composer2.rememberedValue();
                    // A new action is built when either value changed or the slot is still empty.
                    // Otherwise the stored instance is reused, keeping its identity stable for
                    // render.
                    if (changed2 || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new InstallAppAction(0, installingState2, this.errorState, this.progressState, this.statusState, this.context, this.config);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    composer2.endGroup(false);
                    // The trailing content is remembered under a fixed key per case and labels the
                    // button from installingState with index 0.
                    ComposeWidgets.render((Action) rememberedValue, null, alreadyInstalled, null, null, null, null, null, null, ComposableLambdas.remember(composer2, 788111799, new InstallButtonLabel(installingState2, 0)), composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.shouldSkip()) {
                    ComposeCallback installingState3 = this.installingState;
                    boolean alreadyInstalled2 = installingState3.getValue() == null;
                    composer3.startGroup(2020493947);
                    boolean changed3 = composer3.changed(this.config) | composer3.changed(this.context);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed3 || rememberedValue2 == ComposerCompanion.EMPTY) {
                        // Same as step 0, with index 1 passed to both the action and the label.
                        rememberedValue2 = new InstallAppAction(1, installingState3, this.errorState, this.progressState, this.statusState, this.context, this.config);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    composer3.endGroup(false);
                    ComposeWidgets.render((Action) rememberedValue2, null, alreadyInstalled2, null, null, null, null, null, null, ComposableLambdas.remember(composer3, -77611460, new InstallButtonLabel(installingState3, 1)), composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.shouldSkip()) {
                    ComposeCallback installingState4 = this.installingState;
                    // The default case also serves steps above 2 and negatives. Step 7 still
                    // builds InstallAppAction(2, …) and InstallButtonLabel(…, 2).
                    boolean alreadyInstalled3 = installingState4.getValue() == null;
                    composer4.startGroup(2020511146);
                    boolean changed4 = composer4.changed(this.config) | composer4.changed(this.context);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed4 || rememberedValue3 == ComposerCompanion.EMPTY) {
                        rememberedValue3 = new InstallAppAction(2, installingState4, this.errorState, this.progressState, this.statusState, this.context, this.config);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    composer4.endGroup(false);
                    ComposeWidgets.render((Action) rememberedValue3, null, alreadyInstalled3, null, null, null, null, null, null, ComposableLambdas.remember(composer4, -1630945729, new InstallButtonLabel(installingState4, 2)), composer4, 805306368, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
