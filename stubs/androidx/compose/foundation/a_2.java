// Stand-in: Compose foundation BackgroundKt under the name the code uses.
package androidx.compose.foundation;

public final class a_2 {
    /** Modifier.background(color, shape) */
    public static ui.ModifierChain a(Object modifier, long color, Object shape) {
        // Color and shape are dropped here; Compose's background draws them behind the content.
        return ui.ModifierChain.of(modifier);
    }
}
