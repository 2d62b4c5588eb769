// Stand-in: kotlin.collections.CollectionsKt under the name the code uses.
package collect;

public final class CollectionOps extends collections.CollectionUtils {
    public static Object first(Iterable items) {
        return kotlin.collections.CollectionsKt.first(items);
    }
}
