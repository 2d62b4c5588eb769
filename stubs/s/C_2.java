// Stand-in: Compose foundation RowScope/ColumnScope weight under the name the code uses.
package s;

public interface C_2 {
    /** Modifier.weight(1f) */
    static ui.ModifierChain a() {
        // This adds nothing to the chain. Compose's weight gives the child a share of the space
        // left over in the row or column.
        return ui.ModifierChain.EMPTY;
    }
}
