// Stand-in: Compose foundation Spacer under the name the code uses.
package basic;

/**
 * Spacer has an empty body here, so it adds no node, unlike Compose's Spacer, which emits a layout
 * node sized by its modifier.
 */
public final class SpacerKt {
    /** Spacer(modifier): draws nothing in the tree. */
    public static void Spacer(Object composer, Object modifier) {
    }
}
