// Stand-in: kotlin.collections.EmptySet under the name the code uses.
package collections;

public final class EmptySetHolder {
    public static final java.util.Set instance = EmptySet.INSTANCE;
}
