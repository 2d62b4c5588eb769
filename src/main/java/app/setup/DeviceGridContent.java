/*
 * Supplies the content of the device picker's grid. Each invoke snapshots the device list from the
 * items state and registers one interval on the grid scope, with keys, content types and item
 * bodies all built around that one list. Each body is a ListItemContent of kind 0 that carries the
 * scope, selection and profile state. Tapping a device card there puts its id in selection and
 * launches its config check in scope.
 */
package app.setup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adds the devices to a lazy grid as a single interval.
 */
public final class DeviceGridContent implements functions.ItemTransform {
    public final runtime.ComposeCallback items;
    public final CoroutineScope scope;
    public final runtime.ComposeCallback selection;
    public final runtime.ComposeCallback profileState;

    public DeviceGridContent(runtime.ComposeCallback items, CoroutineScope scope, runtime.ComposeCallback selection, runtime.ComposeCallback profileState) {
        this.items = items;
        this.scope = scope;
        this.selection = selection;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object $this$LazyVerticalGrid) {
        // The receiver is cast before the null check, so a receiver that is not a GridScope throws
        // ClassCastException first.
        grid.GridScope gridScope = (grid.GridScope) $this$LazyVerticalGrid;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        // The list is read from state each time the grid content is built, so the interval
        // reflects the current list. An empty list adds an interval of size 0.
        List list = (List) items.getValue();
        // A new key factory is made on every build; nothing is carried over from the previous
        // build.
        app.installer.SavedStateViewModelInitializer keyFactory = new app.installer.SavedStateViewModelInitializer(6);
        int size = list.size();
        common.ListKeyLambda keys = new common.ListKeyLambda(keyFactory, 7, list);
        // Content types are looked up in the same list snapshot as the keys, by position.
        ListItemLookup contentTypes = new ListItemLookup(list, 0);
        CoroutineScope scope = this.scope;
        runtime.ComposeCallback profileState = this.profileState;
        runtime.ComposeCallback selection = this.selection;
        // Each item's content captures the same list, scope, selection and profile state as the keys
        // and content types. All of them index into one snapshot of the list.
        ListItemContent itemContent = new ListItemContent(list, scope, selection, profileState, 0);
        app.state.ComposableLambda itemLambda = new app.state.ComposableLambda(699646206, itemContent, true);
        grid.GridSpans defaultSpan = grid.GridSpans.defaultSpan;
        grid.GridInterval interval = new grid.GridInterval(keys, defaultSpan, contentTypes, itemLambda);
        // The interval's size must equal the list's size. The keys, content types and item content
        // all look up items by position in that list.
        gridScope.intervals.add(size, interval);
        return kotlin.Unit.INSTANCE;
    }
}
