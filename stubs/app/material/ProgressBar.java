// Stand-in: Material3 CircularProgressIndicator under the name the code uses.
package app.material;

public final class ProgressBar {
    public static void render(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        material.ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
