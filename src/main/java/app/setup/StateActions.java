/*
 * A no-argument action that writes one fixed change into the held state on every d call, with the
 * change picked by kind.
 */
package app.setup;

/**
 * Actions on one state holder, chosen by kind: 3 and 4 close a dialog (false), 5 and 6 open the
 * apply dialog (true), 7 bumps the refresh counter, 8 clears a picked value (null).
 */
public final class StateActions implements j2.a_2 {
    public final runtime.ComposeCallback state;
    public final int kind;

    public StateActions(runtime.ComposeCallback state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 3:
            case 4:
                this.state.setValue(Boolean.FALSE);
                break;
            case 5:
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                // Reads the current value as a Number, so a holder of 2 becomes 3, and kind 7
                // needs a numeric value already stored.
                this.state.setValue(((Number) this.state.getValue()).intValue() + 1);
                break;
            // Every kind outside 3 to 7, not only 8, lands here and stores null.
            default:
                this.state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
