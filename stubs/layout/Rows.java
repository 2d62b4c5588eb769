// Stand-in: Compose foundation row measure policy under the name the code uses.
package layout;

public final class Rows {
    public static i0.I_2 measurePolicy(Object arrangement, Object alignment, Object composer) {
        // Arrangement and alignment are ignored here; Compose's row policy places children by
        // them.
        return i0.I_2.ROW;
    }
}
