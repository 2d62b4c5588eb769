// Stand-in: kotlin.collections.CollectionsKt (throwIndexOverflow) under the name the code uses.
package collections;

public class ListUtils {
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
