// Stand-in: kotlin.text.StringsKt (equals ignoring case, replace) under the name the code uses.
package text;

public final class StringExtensions {
    public static boolean textEquals(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
