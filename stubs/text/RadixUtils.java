// Stand-in: kotlin.text.CharsKt (checkRadix) under the name the code uses.
package text;

public final class RadixUtils {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
