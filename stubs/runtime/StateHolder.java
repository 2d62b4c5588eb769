// Stand-in: Compose runtime CompositionLocal (compositionLocalOf) under the name the code uses.
package runtime;

/** CompositionLocal: identity is the key; the default comes from the factory (a function object) or a fixed value. */
public class StateHolder implements CompositionLocal, F.S0_2 {
    private final Object factory;

    public StateHolder(Object factory) {
        this.factory = factory;
    }

    public Object defaultValue() {
        return factory instanceof Fixed ? ((Fixed) factory).value : Composer.call(factory);
    }

    /** A local whose default is value. */
    public static StateHolder of(Object value) {
        return new StateHolder(new Fixed(value));
    }

    private static final class Fixed {
        final Object value;

        Fixed(Object value) {
            this.value = value;
        }
    }
}
