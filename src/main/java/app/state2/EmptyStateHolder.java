/*
 * Shared StateHolder preset with the EmptyValue singleton, whose get always returns null.
 */
package app.state2;

import runtime.StateHolder;

public abstract class EmptyStateHolder {
    public static final StateHolder EMPTY_STATE = new StateHolder(EmptyValue.INSTANCE);
}
