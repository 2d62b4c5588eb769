// Stand-in: Compose foundation row measure policy under the name the code uses.
package foundation;

public final class RowKt {
    public static i0.I_2 rowMeasurePolicy(Object arrangement, Object alignment, Object composer) {
        // Arrangement and alignment are ignored here, unlike Compose, whose row policy places
        // children by them.
        return i0.I_2.ROW;
    }
}
