// Stand-in: kotlin.collections.CollectionsKt under the name the code uses (R0 = collectionSizeOrDefault).
package X1;

public final class n_2 extends collections.CollectionUtils {
    public static int R0(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }
}
