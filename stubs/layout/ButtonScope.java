// Stand-in: Compose foundation RowScope/ColumnScope weight under the name the code uses.
package layout;

public interface ButtonScope {
    /** Modifier.weight(1f) */
    static ui.ModifierChain defaultModifier() {
        // No weight is applied here, whereas Compose's weight(1f) gives the child a share of the
        // leftover space.
        return ui.ModifierChain.EMPTY;
    }
}
