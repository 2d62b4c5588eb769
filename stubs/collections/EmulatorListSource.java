// Stand-in: kotlin.collections.EmptyList under the name the code uses.
package collections;

public final class EmulatorListSource {
    public static final java.util.List EMPTY = kotlin.collections.CollectionsKt.emptyList();
}
