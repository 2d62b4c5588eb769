// Stand-in: kotlin.text.StringsKt (the JVM part) under the name the code uses (r = endsWith, v = replace, x = startsWith).
package s2;

import kotlin.text.StringsKt;

public final class n_2 {
    public static boolean r(boolean ignoreCase, String text, String suffix) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String v(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean x(boolean ignoreCase, String text, String prefix) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
