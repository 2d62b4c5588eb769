/*
 * Holds every argument of one call to a six-argument composable renderer so the call can be
 * replayed later as a two-argument composable function that takes only a composer and a change
 * value. invoke casts its first argument to Composer and passes the stored values on unchanged.
 */
package app.state;

import runtime.ComposeUpdater;
import runtime.Composer;

import kotlin.Unit;

import ui.UiModifier;

import internal.AppPaths;

import functions.ComposableFunction2;

public final class ContentLambda extends AppPaths implements ComposableFunction2 {
    public final ComposableLambda renderer;
    public final Float initialValue;
    public final UiModifier state;
    public final UiModifier modifier;
    public final Float minValue;
    public final Float maxValue;
    public final int changed;

    public ContentLambda(ComposableLambda renderer, Float initialValue, UiModifier state, UiModifier modifier, Float minValue, Float maxValue, int changed) {
        super(2);
        this.renderer = renderer;
        this.initialValue = initialValue;
        this.state = state;
        this.modifier = modifier;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // re-run the lambda with the arguments it was captured with
        int changeFlag = ComposeUpdater.updateChangedFlags(this.changed) | 1;
        this.renderer.invoke(this.initialValue, this.state, this.modifier, this.minValue, this.maxValue, composer, changeFlag);
        return Unit.INSTANCE;
    }
}
