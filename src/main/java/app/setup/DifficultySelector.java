/*
 * Maps a stored kind number to a setup mode and hands that mode to onSelect each time the action
 * runs.
 */
package app.setup;

import app.emulation.SetupMode;
import app.functions.Action;
import app.functions.ItemTransform;
import kotlin.Unit;

public final class DifficultySelector implements Action {
    public final int kind;
    public final ItemTransform onSelect;

    public DifficultySelector(int kind, ItemTransform onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object run() {
        // Only kind 0 selects EASY. Every other value, including negatives, falls through to
        // CUSTOM, so kind 1 and kind 7 both yield CUSTOM.
        switch (this.kind) {
            case 0:
                this.onSelect.apply(SetupMode.EASY);
                break;
            default:
                this.onSelect.apply(SetupMode.CUSTOM);
                break;
        }
        return Unit.INSTANCE;
    }
}
