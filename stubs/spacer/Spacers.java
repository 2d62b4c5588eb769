// Stand-in: Compose foundation Spacer under the name the code uses.
package spacer;

/**
 * The body is empty and both arguments are ignored, while Compose's Spacer takes the size its
 * modifier sets.
 */
public final class Spacers {
    /** Spacer(modifier): draws nothing in the tree. */
    public static void spacer(Object composer, Object modifier) {
    }
}
