// Stand-in: kotlin.collections.CollectionsKt (toSet) under the name the code uses.
package collections;

public final class SetConversions extends CollectionUtils {
}
