// Stand-in: kotlin.collections.CollectionsKt under the name the code uses (N0 = listOf(vararg), Q0 = throwIndexOverflow).
package X1;

public final class m_2 extends collections.ListUtils {
    public static java.util.List N0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void Q0() {
        throwIndexOverflow();
    }
}
