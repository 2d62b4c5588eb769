/*
 * Restart callback that recomposes Theme.ApplyTheme with the stored content. It passes the saved
 * changed flags, with the low bit set, through ComposeUpdater.updateChangedFlags.
 */
package app.setup;

/** Restart block of Theme.ApplyTheme (kind 2). */
public final class ComposeBinder implements functions.ComposableFunction2 {
    public final app.state.ComposableLambda content;
    public final int changed;
    public final int kind;

    public ComposeBinder(app.state.ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        ((Integer) b).intValue();
        // The composer argument must be a runtime.Composer; the cast throws otherwise.
        Theme.ApplyTheme(this.content, (runtime.Composer) a, runtime.ComposeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
