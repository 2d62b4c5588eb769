// Stand-in: Compose foundation Spacer under the name the code uses.
package foundation;

/**
 * Adds no node in this stub, while Compose's Spacer emits a layout node sized by its modifier.
 */
public final class Spacer {
    /** Spacer(modifier): draws nothing in the tree. */
    public static void add(Object composer, Object modifier) {
    }
}
