// Stand-in: Compose foundation RowScope/ColumnScope weight under the name the code uses.
package foundation;

public interface RowScope {
    /** Modifier.weight(1f) */
    static ui.ModifierChain weightedModifier() {
        // Gives the empty modifier, so no weight applies, unlike Compose's weight(1f), which gives
        // the child a share of leftover space.
        return ui.ModifierChain.EMPTY;
    }
}
