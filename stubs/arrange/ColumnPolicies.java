// Stand-in: Compose foundation column measure policy under the name the code uses.
package arrange;

public final class ColumnPolicies {
    /**
     * This always returns the same column policy and ignores arrangement and alignment, unlike
     * Compose, which builds the measure policy from them.
     */
    public static i0.I_2 column(Object arrangement, Object alignment, Object composer) {
        return i0.I_2.COLUMN;
    }
}
