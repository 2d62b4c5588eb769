// Stand-in: Compose foundation SizeKt under the name the code uses.
package androidx.compose.foundation.layout;

import ui.ModifierChain;

/** SizeKt: sizes only pass the modifier along. */
public final class b_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement();
    /** fillMaxSize() */
    public static final FillElement b = new FillElement();

    /** height */
    public static ModifierChain b(Object modifier, float height) {
        // Compose sets the element's height, size or width from these values; none of them is read
        // here.
        return ModifierChain.of(modifier);
    }

    /** size */
    public static ModifierChain e(Object modifier, float size) {
        return ModifierChain.of(modifier);
    }

    /** width */
    public static ModifierChain h(Object modifier, float width) {
        return ModifierChain.of(modifier);
    }
}
