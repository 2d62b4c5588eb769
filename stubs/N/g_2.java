// Stand-in: Compose runtime composableLambda() under the name the code uses.
package N;

public final class g_2 {
    /** composableLambda(composer, key, block) */
    public static b_2 b(Object composer, int key, Object block) {
        // The composer is ignored and a new lambda is made on each call; Compose's
        // composableLambda remembers one per key and updates its block.
        return new b_2(key, block, true);
    }
}
