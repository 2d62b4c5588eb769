package app.setup;

/**
 * Restart block for InfoField (kind 0, two strings) or resultScreen (any other kind, a
 * GeneratedConfig and an action). This constructor takes changed and kind before the two arguments,
 * unlike the other restart blocks.
 */
public final class FieldLambda implements functions.ComposableFunction2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public FieldLambda(int changed,
        int kind,
        Object first,
        Object second) {
        this.kind = kind;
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
                info.InfoRowKt.InfoField((String) first, (String) second, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final int $changed = runtime.ComposeUpdater.updateChangedFlags(changed | 1);
                app.setup2.SetupUi.resultScreen((config.GeneratedConfig) first, (functions.Action) second, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
