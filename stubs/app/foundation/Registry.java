// Stand-in: Compose foundation Spacer under the name the code uses.
package app.foundation;

/**
 * spacer has an empty body here, so it adds no node to the composition, unlike Compose's Spacer,
 * which emits a layout node that takes up the size its modifier gives.
 */
public final class Registry {
    /** Spacer(modifier): draws nothing in the tree. */
    public static void spacer(Object composer, Object modifier) {
    }
}
