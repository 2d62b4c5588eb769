// Stand-in: Compose foundation PaddingKt under the name the code uses.
package androidx.compose.foundation.layout;

import ui.ModifierChain;

/** PaddingKt: padding only passes the modifier along. */
public final class a_2 {
    /**
     * Compose insets the content by these amounts; none of the values given here changes anything.
     */
    public static ModifierChain e(Object modifier, float all) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain f(Object modifier, float horizontal, float vertical) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain g(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierChain.of(modifier);
    }

    /** The same, for a Kotlin caller passing an Int literal. */
    public static ModifierChain g(Object modifier, float horizontal, int vertical, int defaults) {
        return ModifierChain.of(modifier);
    }

    public static ModifierChain h(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.of(modifier);
    }
}
