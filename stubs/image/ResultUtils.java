// Stand-in: coil AsyncImage (a placeholder node) and Compose Modifier.clip under the name the code uses.
package image;

public final class ResultUtils {
    /** AsyncImage(url, contentDescription, modifier): a placeholder image node. */
    public static void image(String url, String contentDescription, Object modifier, Object composer) {
        material.ComposeWidgets.image(url, contentDescription, modifier, composer);
    }

    /** Modifier.clip(shape) */
    public static ui.ModifierChain clip(Object modifier, Object shape) {
        // The shape is ignored, so nothing is clipped, unlike Compose's Modifier.clip.
        return ui.ModifierChain.of(modifier);
    }
}
