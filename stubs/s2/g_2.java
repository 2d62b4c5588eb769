// Stand-in: kotlin.text.StringsKt under the name the code uses (I = isBlank, W = trim, X = trimEnd, S = substringAfter).
package s2;

import kotlin.text.StringsKt;

public final class g_2 {
    public static boolean I(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence W(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String X(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static String S(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }
}
