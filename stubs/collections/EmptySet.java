// Stand-in: kotlin.collections.EmptySet under the name the code uses.
package collections;

public final class EmptySet {
    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
