// Stand-in: kotlin.collections.SetsKt under the name the code uses (W = setOf(vararg)).
package X1;

public final class y_2 {
    public static java.util.Set W(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
