// Stand-in: kotlin.text.StringsKt (startsWith) under the name the code uses.
package text;

public final class TextPrefix {
    public static boolean startsWith(boolean ignoreCase, String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
