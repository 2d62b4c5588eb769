// Stand-in: R8 outline helpers (string concatenation, data-class hashCode steps) under the name the code uses.
package strings;

public class StringFormat {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String append(String a, String b) {
        return a + b;
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String buildWithCount(StringBuilder sb, Object value, String suffix) {
        return build(sb, value, suffix);
    }

    public static String buildWithValue(StringBuilder sb, Object value, String suffix) {
        return build(sb, value, suffix);
    }

    public static String buildString(StringBuilder sb, Object value, String suffix) {
        return build(sb, value, suffix);
    }

    public static String appendAll(StringBuilder sb, Object value, String suffix) {
        return build(sb, value, suffix);
    }

    public static String appendField(StringBuilder sb, Object value, String suffix) {
        return build(sb, value, suffix);
    }

    /** (hash + s.hashCode()) * multiplier */
    public static int hashString(int hash, int multiplier, String s) {
        return (hash + s.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, String s) {
        return hashString(hash, multiplier, s);
    }

    /** (hash + Boolean.hashCode(b)) * multiplier */
    public static int hashBoolean(int hash, int multiplier, boolean b) {
        return (hash + Boolean.hashCode(b)) * multiplier;
    }
}
