/*
 * Stores a label text, two more arguments and change flags so that a row composable can be called
 * again. kind 0 restarts InfoRow with first and second cast to click actions. Any other kind
 * restarts ResultRow with them cast to Strings. In both cases the stored flags get their low bit
 * set and go through updateChangedFlags before the call.
 */
package app.setup;

public final class ModeLambda implements functions.ComposableFunction2 {

    public final int kind;
    public final String text;
    public final Object first;
    public final Object second;
    public final int changed;

    public ModeLambda(String text,
        Object first,
        Object second,
        int changed,
        int kind) {
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /** Restarts the composable selected by kind with the stored arguments. */
    @Override
    public final Object invoke(Object a, Object b) {
        final int kind = this.kind;
        runtime.Composer composer = (runtime.Composer) a;
        ((Integer) b).intValue();
        switch (kind) {
            case 0: {
                final int $changed = runtime.ComposeUpdater.updateChangedFlags(changed | 1);
                info.InfoRowKt.InfoRow(text, (functions.Action) first, (functions.Action) second, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final int $changed = runtime.ComposeUpdater.updateChangedFlags(changed | 1);
                results.ResultViews.ResultRow(text, (String) first, (String) second, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
