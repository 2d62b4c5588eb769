// Stand-in: a mixed R8 outline class under the name the code uses.
package a;

public final class a_2 {
    private a_2() {
    }

    /** kotlin.collections.CollectionsKt.listOf(element) */
    public static java.util.List s0(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
