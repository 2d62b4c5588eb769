/*
 * Action singleton of arity 0 whose get always returns null; EmptyStateHolder wraps it as the
 * shared empty state.
 */
package app.state2;

import functions.Action;
import jvm.AppPaths;

public final class EmptyValue extends AppPaths implements Action {
    public static final EmptyValue INSTANCE = new EmptyValue(0);

    public EmptyValue(int arity) {
        super(arity);
    }

    @Override
    public final Object get() {
        return null;
    }
}
