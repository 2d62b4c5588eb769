// Stand-in: Material3 LinearProgressIndicator under the name the code uses.
package D;

public final class I0_2 {
    /** LinearProgressIndicator(progress lambda) */
    public static void b(Object progress, Object modifier, long color, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        material.ProgressIndicators.linearProgress(progress, modifier, color, trackColor, strokeCap, composer, changed, defaults);
    }
}
