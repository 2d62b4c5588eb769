// Stand-in: Compose foundation column measure policy under the name the code uses.
package foundation;

public final class ColumnKt {
    public static i0.I_2 columnMeasurePolicy(Object arrangement, Object alignment, Object composer) {
        // Arrangement and alignment are ignored here, unlike Compose, whose column policy places
        // children by them.
        return i0.I_2.COLUMN;
    }
}
