// Stand-in: kotlin.collections.EmptyMap under the name the code uses.
package collections;

public final class EmptyValue {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
