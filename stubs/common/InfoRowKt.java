// Stand-in: kotlin.collections.CollectionsKt (listOf(element)) under the name the code uses.
package common;

public final class InfoRowKt {
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
