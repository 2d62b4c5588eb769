// Stand-in: R8 outline helpers (string concatenation) under the name the code uses.
package strings;

public final class StringJoins {
    public static String prefixed(String s, String prefix) {
        return prefix + s;
    }

    public static String suffixed(String s, String suffix) {
        return s + suffix;
    }
}
