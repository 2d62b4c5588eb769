/*
 * Captures the arguments of one InfoRowKt.render call so the row can be drawn again later. The
 * constructor stores the four texts, two padding values, the action and the flags, and invoke
 * replays them with whatever composer it is handed.
 */
package app.setup;

import app.compose.ComposeUpdater;
import app.compose.Composer;
import app.functions.Action;
import app.functions.ComposableFunction2;
import app.info.InfoRowKt;
import kotlin.Unit;

public final class ConfigSummaryContent implements ComposableFunction2 {
    public final String title;
    public final String subtitle;
    public final String body;
    public final String hint;
    public final long startPadding;
    public final long endPadding;
    public final Action onAction;
    public final int flags;

    public ConfigSummaryContent(String title, String subtitle, String body, String hint, long startPadding, long endPadding, Action onAction, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.hint = hint;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is ignored. The stored flags, with the lowest bit set, are used
        // instead, so flags 6 reaches updateChangedFlags as 7.
        InfoRowKt.render(this.title, this.subtitle, this.body, this.hint, this.startPadding, this.endPadding, this.onAction, (Composer) composer, ComposeUpdater.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
