// Stand-in: Material3 CircularProgressIndicator / Compose runtime MutableFloatState under the name the code uses.
package widgets;

/** CircularProgressIndicator (static), and MutableFloatState as BiosInstallJob names it (setProgress = setFloatValue). */
public interface ProgressIndicator extends runtime.ProgressIndicator {
    static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        material.ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    default void setProgress(float value) {
        setFloatValue(value);
    }
}
