/*
 * Draws one ComposeWidgets element with SetupStepLambdas.openStoreContent as its content. Its
 * action is an InstallAction that the composer keeps across recompositions and that is given
 * resultState. The element's third argument is derived from pathState.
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

public final class ScanLoginContent implements ComposableFunction2 {
    public final ComposeCallback pathState;
    public final ComposeCallback resultState;
    public final Context context;

    public ScanLoginContent(Context context, ComposeCallback pathState, ComposeCallback resultState) {
        this.context = context;
        this.pathState = pathState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Work is skipped only when the low two bits of changed equal 2 and the composer allows
        // skipping. Changed 2 with shouldSkip true jumps to the group end, while changed 3 always
        // draws.
        if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).shouldSkip()) {
            // True only when pathState holds null.
            boolean alreadyInstalled = this.pathState.getValue() == null;
            Composer composer2 = (Composer) composer;
            composer2.startGroup(2020478501);
            boolean changed2 = composer2.changed(this.context);
            Object rememberedValue = composer2.rememberedValue();
            // The action is rebuilt when context differs from the last composition or nothing is
            // stored yet. Otherwise the same instance is reused.
            if (changed2 || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new InstallAction(this.context, 0, this.resultState);
                composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endGroup(false);
            ComposeWidgets.render((Action) rememberedValue, null, alreadyInstalled, null, null, null, null, null, null, SetupStepLambdas.openStoreContent, composer2, 805306368, 506);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
