// Stand-in: Compose runtime MutableIntState under the name the code uses.
package runtime;

public interface CounterHolder extends MutableState {
    default int count() {
        return ((Number) getValue()).intValue();
    }

    default void setCount(int value) {
        setValue(value);
    }
}
