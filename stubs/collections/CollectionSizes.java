// Stand-in: kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the name the code uses.
package collections;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(items, defaultSize);
    }
}
