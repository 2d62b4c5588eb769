package app.setup;

/**
 * Click action bound to one option: hands the system's name and this palette to the two-argument
 * callback, whose return value is dropped.
 */
public final class StateAction implements functions.Action {

    public final functions.ComposableFunction2 action;
    public final app.emulation.SystemOption screenState;
    public final app.emulation.EmuOption palette;

    public StateAction(app.emulation.EmuOption palette,
        app.emulation.SystemOption screenState,
        functions.ComposableFunction2 action) {
        this.action = action;
        this.screenState = screenState;
        this.palette = palette;
    }

    /** Passes the system name and the selected option to the callback. */
    @Override
    public final Object invoke() {
        final String systemName = screenState.systemName;
        final app.emulation.EmuOption palette = this.palette;
        this.action.invoke(systemName, palette);
        return kotlin.Unit.INSTANCE;
    }
}
