// Stand-in: Compose foundation Spacer under the name the code uses.
package o;

/**
 * No node is added, so unlike Compose foundation Spacer this takes no space in layout.
 */
public final class p_2 {
    /** Spacer(modifier): draws nothing in the tree. */
    public static void c(Object composer, Object modifier) {
    }
}
