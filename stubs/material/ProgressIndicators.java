// Stand-in: Material3 progress indicators under the name the code uses.
package material;

import runtime.Composer;

/** Progress indicators: a "progress" node, with the value for the determinate (lambda) form. */
public final class ProgressIndicators {
    /** LinearProgressIndicator(progress: () -> Float, ...) */
    public static void linearProgress(Object progress, Object modifier, long color, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        Composer.Node n = ((Composer) composer).leaf("progress");
        // The progress lambda is read once here, during composition, whereas Material3 reads it
        // while drawing.
        Object v = Composer.call(progress);
        n.progress = v instanceof Number ? ((Number) v).floatValue() : null;
        n.modifier = modifier;
    }

    /** CircularProgressIndicator(modifier, ...): indeterminate */
    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        ((Composer) composer).leaf("progress").modifier = modifier;
    }
}
