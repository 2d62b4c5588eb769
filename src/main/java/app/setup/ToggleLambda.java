/*
 * Holds an owner, an enabled flag, an action and change flags so that a composable can be called
 * again with them. The switch casts owner to the type each target expects: DeviceInfo,
 * ItemTransform, ScanViewModel or EmuOption. Every branch sets the low bit of flags, runs them
 * through updateChangedFlags, and passes the composer taken from the first argument.
 */
package app.setup;

/**
 * Restart block for DeviceCard, ResultBadge, setupContent or OptionRow (kind 0, 1, 2, other).
 * owner is cast to each call's type, and ResultBadge takes enabled before owner.
 */
public final class ToggleLambda implements functions.ComposableFunction2 {

    public final int kind;
    public final Object owner;
    public final boolean enabled;
    public final functions.Action action;
    public final int flags;

    /**
     * This is the general constructor: the caller chooses kind, and owner must match that kind's
     * cast or the call fails with ClassCastException.
     */
    public ToggleLambda(Object owner,
        boolean enabled,
        functions.Action action,
        int flags,
        int kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    /** Restarts the composable selected by kind with the stored arguments. */
    @Override
    public final Object invoke(Object a, Object b) {
        final int kind = this.kind;
        runtime.Composer composer = (runtime.Composer) a;
        ((Integer) b).intValue();
        switch (kind) {
            case 0: {
                // With flags = 0, the value entering updateChangedFlags is 1.
                final int $changed = runtime.ComposeUpdater.updateChangedFlags(flags | 1);
                info.InfoRowKt.DeviceCard((devices.DeviceInfo) owner, enabled, action, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final int $changed = runtime.ComposeUpdater.updateChangedFlags(flags | 1);
                results.ResultViews.ResultBadge(enabled, (functions.ItemTransform) owner, action, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final int $changed = runtime.ComposeUpdater.updateChangedFlags(flags | 1);
                app.setup2.SetupUi.setupContent((app.device.ScanViewModel) owner, enabled, action, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final int $changed = runtime.ComposeUpdater.updateChangedFlags(flags | 1);
                catalog.ListScreens.OptionRow((app.emulation.EmuOption) owner, enabled, action, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * This is the ResultBadge constructor: kind is fixed at 1, and owner is typed as ItemTransform
     * to match case 1's cast. Its parameter order follows ResultBadge, with enabled first.
     */
    public ToggleLambda(boolean enabled,
        functions.ItemTransform owner,
        functions.Action action,
        int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.owner = owner;
        this.action = action;
        this.flags = flags;
    }
}
