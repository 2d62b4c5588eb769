// Stand-in: a mixed class under the name the code uses: kotlin.ResultKt (throwOnFailure, createFailure) and Compose Modifier.clip.
package results;

public class ResultUtils extends support.ResultUtils {
    /** Compose Modifier.clip(shape) */
    public static ui.ModifierChain clip(Object modifier, Object shape) {
        // The shape is ignored and nothing is added, unlike Compose Modifier.clip, which clips
        // drawing to the shape.
        return ui.ModifierChain.of(modifier);
    }
}
