/*
 * Stores one state object and, on d(), returns its value as a float. The two constructors fill the
 * same fields with the arguments in opposite order.
 */
package app.setup;

/** A LinearProgressIndicator's progress lambda: reads a progress state (a Float MutableState or a MutableFloatState). */
public final class ProgressReader implements j2.a_2 {
    public final Object state;
    public final int kind;

    public ProgressReader(F.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    // The admin card's form of the same reader, on its MutableFloatState.
    public ProgressReader(int kind, runtime.MutableFloatState state) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        // A state that is not a ReadableState, or whose value is not a Number, throws
        // ClassCastException; a null value throws NullPointerException.
        return ((Number) ((runtime.ReadableState) this.state).getValue()).floatValue();
    }
}
