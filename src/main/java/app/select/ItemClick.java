/*
 * Click callback built once per list item; d() passes the captured item to onSelect and returns
 * Unit.
 */
package app.select;

/** Tapping one item of a SelectionList: hands the item to onSelect. */
public final class ItemClick implements j2.a_2 {
    public final j2.c_2 onSelect;
    public final Object item;

    public ItemClick(j2.c_2 onSelect, Object item) {
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object d() {
        this.onSelect.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
