// Stand-in: kotlin.text.StringsKt (trim, isBlank) under the name the code uses.
package text;

public final class TextScan {
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
