// Stand-in: R8 outline helpers under the name the code uses (f = hashCode step, x = concatenation).
package A;

public final class k_2 extends strings.StringFormat {
    public static int f(int hash, int multiplier, String s) {
        return hashString(hash, multiplier, s);
    }

    public static String x(String a, String b) {
        return a + b;
    }
}
