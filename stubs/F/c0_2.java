// Stand-in: Compose runtime MutableFloatState (g = setFloatValue) under the name the code uses.
package F;

public interface c0_2 extends runtime.ProgressIndicator {
    default void g(float value) {
        setFloatValue(value);
    }
}
