/*
 * Keeps the arguments of a list or scan composable so it can be called again with the same values
 * and the composer passed in. kind picks the target, and the three Object fields are cast to that
 * target's parameter types. Both callbacks are passed through unchanged. Each branch sets the low
 * bit of the stored flags and runs them through updateChangedFlags before the call.
 */
package app.setup;

import java.util.List;

public final class GroupedLambda implements functions.ComposableFunction2 {

    public final int kind;
    public final Object items;
    public final Object state;
    public final Object content;
    public final functions.Action onFirst;
    public final functions.Action onSecond;
    public final int changed;

    /**
     * The constructor order differs from the field order: changed and kind are the last two
     * arguments.
     */
    public GroupedLambda(Object items,
        Object state,
        Object content,
        functions.Action onFirst,
        functions.Action onSecond,
        int changed,
        int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.content = content;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
    }

    /** Restarts the composable selected by kind with the stored arguments. */
    @Override
    public final Object invoke(Object a, Object b) {
        // kind 0, 1 and 2 make the same ItemList call, so only a kind outside 0 to 2 reaches the
        // scan screen.
        switch (kind) {
            case 0: {
        runtime.Composer composer = (runtime.Composer) a;
        ((Integer) b).intValue();
        // The low bit is ORed into the stored flags first, so changed = 4 enters as 5 and 5 stays
        // 5.
        final int $changed = runtime.ComposeUpdater.updateChangedFlags(changed | 1);
                // The fields are cast by position, so a kind paired with fields of other types
                // fails here with ClassCastException.
                catalog.ListScreens.ItemList((List) items, (paging.ListState) state, (functions.ComposableFunction2) content, onFirst, onSecond, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
        runtime.Composer composer = (runtime.Composer) a;
        ((Integer) b).intValue();
        final int $changed = runtime.ComposeUpdater.updateChangedFlags(changed | 1);
                catalog.ListScreens.ItemList((List) items, (paging.ListState) state, (functions.ComposableFunction2) content, onFirst, onSecond, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
        runtime.Composer composer = (runtime.Composer) a;
        ((Integer) b).intValue();
        final int $changed = runtime.ComposeUpdater.updateChangedFlags(changed | 1);
                catalog.ListScreens.ItemList((List) items, (paging.ListState) state, (functions.ComposableFunction2) content, onFirst, onSecond, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
        runtime.Composer composer = (runtime.Composer) a;
        ((Integer) b).intValue();
        final int $changed = runtime.ComposeUpdater.updateChangedFlags(changed | 1);
                // The same three fields are cast to other types here: items to ScanViewModel, and
                // state and content to Strings.
                catalog.ScanScreen.Content((app.device.ScanViewModel) items, (String) state, (String) content, onFirst, onSecond, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
