/*
 * Wraps a list and, when invoked with a number, reads the element at that index, discards it and
 * returns null.
 */
package app.setup;

import functions.ItemTransform;

import java.util.List;

import lang.Lambda;

public final class ListItemLookup extends Lambda implements ItemTransform {
    public final int kind;
    public final List items;

    public ListItemLookup(List list, int i) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A non-Number argument throws ClassCastException, and intValue truncates
                // fractions, so 2.7 reads index 2. List.get throws IndexOutOfBoundsException for
                // an index outside 0 to size minus one.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
        }
    }
}
