/*
 * Supplies a container's content slot as a composable taking the composer and change flags. Both
 * kinds draw the same button with content as its click action, and they differ only in the label
 * lambda.
 */
package app.setup;

/**
 * Button with one of two labels: kind 0 uses Lambdas.doneLabel, any other kind
 * Lambdas.grantSafPermissionLabel; content is the click action.
 */
public final class ThemedContainer implements functions.ComposableFunction2 {

    public final int kind;
    public final functions.Action content;

    public ThemedContainer(functions.Action content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /** Shows a button whose label is chosen by kind. */
    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) a;
                // Skipping needs (flags & 3) == 2 and a skipping composer. Flags of 2 may skip,
                // while flags of 3 or 0 always draw.
                if ((((Number) b).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final app.state.ComposableLambda buttonContent = Lambdas.doneLabel;
                    // content goes first as the click action and the label lambda tenth; the
                    // remaining arguments are left null or false.
                    material.ComposeWidgets.button(content, null, false, null, null, null, null, null, null, buttonContent, composer,
                            805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final app.state.ComposableLambda buttonContent = Lambdas.grantSafPermissionLabel;
                    material.ComposeWidgets.button(content, null, false, null, null, null, null, null, null, buttonContent, composer,
                            805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
