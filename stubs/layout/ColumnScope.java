// Stand-in: Compose foundation RowScope/ColumnScope weight under the name the code uses.
package layout;

public interface ColumnScope {
    /** Modifier.weight(1f) */
    static ui.ModifierChain fillSpace() {
        // No weight is applied here, whereas Compose's weight(1f) gives the child a share of the
        // leftover space.
        return ui.ModifierChain.EMPTY;
    }
}
