// Stand-in: kotlin.collections.ArraysKt (copyOfRange) under the name the code uses.
package collections;

public final class ByteArrayUtils {
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
