/*
 * Holds every argument of one TextReader.render call so the screen can be redrawn by invoking it
 * with a composer. These are a title, a message, two booleans and five callbacks. Nothing is
 * computed here; invoke passes the stored values straight through.
 */
package app.setup;

import app.compose.ComposeUpdater;
import app.compose.Composer;
import app.functions.Action;
import app.functions.ComposableFunction2;
import app.functions.ItemTransform;
import kotlin.Unit;
import app.reader.TextReader;

public final class RetroArchSetupScreen implements ComposableFunction2 {
    public final String title;
    public final String message;
    public final boolean enabled;
    public final boolean loading;
    public final Action onClick;
    public final ItemTransform onSelect;
    public final ItemTransform onChange;
    public final Action onConfirm;
    public final Action onCancel;
    /**
     * Stored flag bits. invoke ORs in 1 before handing them to updateChangedFlags, and it ignores
     * the changed argument it receives.
     */
    public final int changedBits;

    public RetroArchSetupScreen(String title, String message, boolean enabled, boolean loading, Action onClick, ItemTransform onSelect, ItemTransform onChange, Action onConfirm, Action onCancel, int changedBits) {
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // For example, changedBits 0 reaches updateChangedFlags as 1. The composer argument must
        // be a Composer or the cast throws.
        TextReader.render(this.title, this.message, this.enabled, this.loading, this.onClick, this.onSelect, this.onChange, this.onConfirm, this.onCancel, (Composer) composer, ComposeUpdater.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
