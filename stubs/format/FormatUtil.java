// Stand-in: okhttp3.internal.Util (format, isSensitiveHeader) under the name the code uses.
package format;

import okhttp3.internal.Util;

public final class FormatUtil {
    private FormatUtil() {
    }

    public static String format(String format, Object... args) {
        return Util.format(format, args);
    }

    public static boolean isSensitiveHeader(String name) {
        return Util.isSensitiveHeader(name);
    }
}
