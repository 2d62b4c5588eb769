/*
 * Keeps the arguments of three composables so that one of them can be called again with the same
 * values. kind 0 restarts DeviceRow with a device and its profile. kind 1 restarts ResultPanel
 * with a file list and three actions. Any other kind restarts CompactList with a list and its
 * state. onClick and onLongClick go into every call: third and fourth for DeviceRow and
 * CompactList, second and third for ResultPanel.
 */
package app.setup;

import java.util.ArrayList;
import java.util.List;

public final class PairedLambda implements functions.ComposableFunction2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final functions.Action onClick;
    public final functions.Action onLongClick;
    public final int flags;

    /**
     * This is the general constructor: kind is chosen by the caller, and first and second are
     * stored as given.
     */
    public PairedLambda(Object first,
        Object second,
        functions.Action onClick,
        functions.Action onLongClick,
        int flags,
        int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    /** Restarts the composable selected by kind with the stored arguments. */
    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
        runtime.Composer composer = (runtime.Composer) a;
        ((Integer) b).intValue();
        // The low bit is set on the stored flags before updateChangedFlags, so flags = 0 enters as
        // 1.
        final int $changed = runtime.ComposeUpdater.updateChangedFlags(flags | 1);
                info.InfoRowKt.DeviceRow((devices.DeviceInfo) first, (devices.DeviceProfile) second, onClick, onLongClick, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
        runtime.Composer composer = (runtime.Composer) a;
        ((Integer) b).getClass();
        final int $changed = runtime.ComposeUpdater.updateChangedFlags(flags | 1);
                // For this kind, second holds an action, and it is passed after the two click
                // handlers.
                results.ResultViews.ResultPanel((ArrayList) first, onClick, onLongClick, (functions.Action) second, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
        runtime.Composer composer = (runtime.Composer) a;
        ((Integer) b).intValue();
        final int $changed = runtime.ComposeUpdater.updateChangedFlags(flags | 1);
                catalog.ListScreens.CompactList((List) first, (paging.ListState) second, onClick, onLongClick, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * This is the ResultPanel constructor: kind is fixed at 1 and onLaunchEmulator is stored in
     * second, which is why case 1 casts second to an action.
     */
    public PairedLambda(ArrayList files,
        functions.Action onGameSelected,
        functions.Action onRemoveGame,
        functions.Action onLaunchEmulator,
        int flags) {
        this.kind = 1;
        this.first = files;
        this.onClick = onGameSelected;
        this.onLongClick = onRemoveGame;
        this.second = onLaunchEmulator;
        this.flags = flags;
    }
}
