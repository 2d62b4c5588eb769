// Stand-in: Compose runtime composableLambda() under the name the code uses.
package composable;

public final class ComposableLambdaKt {
    public static N.b_2 composableLambda(Object composer, int key, Object block) {
        return N.g_2.b(composer, key, block);
    }
}
