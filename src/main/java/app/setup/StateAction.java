package app.setup;

/**
 * Click action bound to one option: hands the system's name and this option to the two-argument
 * callback, whose return value is dropped.
 */
public final class StateAction implements functions.Action {

    public final functions.ComposableFunction2 action;
    public final app.emulation.SystemOption system;
    public final app.emulation.EmuOption option;

    public StateAction(app.emulation.EmuOption option,
        app.emulation.SystemOption system,
        functions.ComposableFunction2 action) {
        this.action = action;
        this.system = system;
        this.option = option;
    }

    /** Passes the system name and the selected option to the callback. */
    @Override
    public final Object invoke() {
        this.action.invoke(this.system.systemName, this.option);
        return kotlin.Unit.INSTANCE;
    }
}
