// Stand-in: Compose runtime composableLambda() under the name the code uses.
package lambdas;

public final class ComposableContents {
    public static N.b_2 create(Object composer, int key, Object block) {
        return N.g_2.b(composer, key, block);
    }
}
