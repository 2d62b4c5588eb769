/*
 * Draws the lazy item at a given index by fetching it from the stored list. Kind 0 renders a
 * DeviceCard with a remembered tap action; any other kind draws the item's text at SetupUi.sp(12).
 */
package app.setup;

import java.util.List;

/**
 * Lazy item bodies (LazyItemScope/LazyGridItemScope, index, composer, changed): kind 0 is one device
 * of the device grid (picking it loads its profile), kind 1 one file of a system's file list.
 */
public final class ListItemContent implements kotlin.jvm.functions.Function4 {
    public final Object list;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ListItemContent(Object list, Object first, Object second, Object third, int kind) {
        this.list = list;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        // The index is used directly, so it must be below the list's size; DeviceGridContent keeps
        // the interval size equal to the list size.
        Object item = ((List) this.list).get(((Number) index).intValue());
        switch (this.kind) {
            case 0:
                devices.DeviceInfo device = (devices.DeviceInfo) item;
                runtime.ComposeCallback selection = (runtime.ComposeCallback) this.second;
                c.startReplaceableGroup(-1340296371);
                Object pickValue = c.rememberedValue();
                // The action is rebuilt only when the device changes or nothing is remembered yet.
                // first and third therefore stay as captured by the first build for that device.
                if (c.changed(device) || pickValue == runtime.ComposerKt.empty) {
                    pickValue = new DeviceProfileAction(device, this.first, selection, this.third, 1);
                    c.updateRememberedValue(pickValue);
                }
                c.end(false);
                // The card shows as selected when the selection holds this device's id; a null
                // selection selects no card.
                info.InfoRowKt.DeviceCard(device, device.id.equals(selection.getValue()), (functions.Action) pickValue, c, 0);
                break;
            default:
                // A null item is shown as the text "null".
                material.AppText.text(String.valueOf(item), null, 0L, app.setup2.SetupUi.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3078, 0, 131062);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
