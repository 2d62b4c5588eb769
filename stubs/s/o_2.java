// Stand-in: Compose foundation column measure policy under the name the code uses.
package s;

public final class o_2 {
    public static i0.I_2 a(Object arrangement, Object alignment, Object composer) {
        // The arrangement and alignment are ignored and COLUMN is always returned. Compose's
        // column measure policy is built from them.
        return i0.I_2.COLUMN;
    }
}
