// Stand-in: Compose UI modifierMaterializerOf under the name the code uses.
package i0;

public final class V_2 {
    /** modifierMaterializerOf(modifier): sets the modifier on the node being emitted. */
    public static N.b_2 h(Object modifier) {
        return new N.b_2(-1, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (updater, composer, changed) -> {
            ((runtime.Composer) composer).currentNode().modifier = modifier;
            return kotlin.Unit.INSTANCE;
        }, true);
    }
}
