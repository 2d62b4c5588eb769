// Stand-in: Compose foundation RowScope/ColumnScope weight under the name the code uses.
package layout;

public class RowFill {
    /** Modifier.weight(1f) */
    public static ui.ModifierChain weighted() {
        // No weight is applied here, whereas Compose's weight(1f) gives the child a share of the
        // leftover space.
        return ui.ModifierChain.EMPTY;
    }
}
