// Stand-in: kotlin.text removePrefix/removeSuffix under the names the code uses.
package strings;

public final class StringJoins {
    public static String prefixed(String s, String prefix) {
        return kotlin.text.StringsKt.removePrefix(s, prefix);
    }

    public static String suffixed(String s, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(s, suffix);
    }
}
