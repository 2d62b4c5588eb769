/*
 * Fills a LazyColumn with one item per file of the bound system. The file list gives the item
 * count, and a ListItemLookup and a ListItemContent built over that same list describe each item.
 * The content also receives the option, the system and the item content lambda, and it is wrapped
 * in a ComposableLambda with a fixed key.
 */
package app.setup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OptionListContent implements functions.ItemTransform {

    public final app.emulation.SystemOption system;
    public final app.emulation.EmuOption option;
    public final functions.ComposableFunction2 itemContent;

    public OptionListContent(app.emulation.EmuOption option,
        app.emulation.SystemOption system,
        functions.ComposableFunction2 itemContent) {
        this.system = system;
        this.option = option;
        this.itemContent = itemContent;
    }

    /** Adds one lazy list item per entry of the system's file list. */
    @Override
    public final Object invoke(Object a) {
        lazy.LazyListScope scope = (lazy.LazyListScope) a;
        // A null scope throws here, and the error names $this$LazyColumn.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        final List files = this.system.files;
        final int size = files.size();
        final ListItemLookup listLookup = new ListItemLookup(files, 1);
        final ListItemContent listContent = new ListItemContent(files,
                                          option,
                                          itemContent,
                                          system,
                                          1);
        final app.state.ComposableLambda lambda = new app.state.ComposableLambda(-1091073711, listContent, true);
        final lazy.LazyListItem item = new lazy.LazyListItem(listLookup, lambda);
        // An empty file list still adds an interval, of size 0.
        scope.intervals.add(size, item);
        return kotlin.Unit.INSTANCE;
    }
}
