/*
 * A parameterless action whose four generic fields mean different things per kind and are read
 * back by casts in invoke. A constructor call must put the right object in each slot, or invoke
 * throws ClassCastException. Kind 0 writes EmulationConfig's static deviceId and
 * recommendedOverrides, clears the selection state, then runs the follow-up action. Kind 1 stores
 * the device id in the checking state and launches a ValidateConfigJob with it. Other kinds
 * forward a context, list, state and set. ListItemContent creates the kind 1 form for each device
 * card.
 */
package app.setup;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action whose behaviour depends on kind: 0 applies a device profile, 1 starts a config
 * validation, and any other value passes a list and set to ResultUtils.handle.
 */
public final class DeviceProfileAction implements functions.Action {
    public final int kind;
    public final Object subject;
    public final Object details;
    public final Object callback;
    public final runtime.ComposeCallback state;

    public DeviceProfileAction(devices.DeviceInfo subject, devices.DeviceProfile details, functions.Action callback, runtime.ComposeCallback state) {
        // This constructor always yields kind 0, so subject and details must be the DeviceInfo and
        // DeviceProfile that case 0 casts them to.
        this.kind = 0;
        this.subject = subject;
        this.details = details;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // In kind 0, subject is the device, details its profile, callback the action
                    // run afterwards and state the selection state.
                    devices.DeviceInfo device = (devices.DeviceInfo) this.subject;
                    devices.DeviceProfile profile = (devices.DeviceProfile) this.details;
                    functions.Action act = (functions.Action) this.callback;
                    runtime.ComposeCallback selState = this.state;
                    String str = app.emulation.EmulationConfig.coreDir;
                    // These shared static fields are written before the selection is cleared and
                    // the callback runs, so the callback sees the new values.
                    app.emulation.EmulationConfig.deviceId = device.id;
                    app.emulation.EmulationConfig.recommendedOverrides = profile.recommendedOverrides;
                    // Throws if the profile's resolution is null, before any state is cleared.
                    Intrinsics.checkNotNullParameter(profile.resolution, "<set-?>");
                    // The selection is cleared before act runs, so the follow-up action already
                    // sees no selected device.
                    selState.setValue(null);
                    act.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // In kind 1, details is the scope the check runs in, callback the state the
                    // job reports into, and state the checking state. From ListItemContent these
                    // are the grid's scope, profile state and selection.
                    CoroutineScope ioScope = (CoroutineScope) this.details;
                    runtime.ComposeCallback resultState = (runtime.ComposeCallback) this.callback;
                    devices.DeviceInfo device2 = (devices.DeviceInfo) this.subject;
                    String deviceId = device2.id;
                    runtime.ComposeCallback checkingState = this.state;
                    // The checking state is set to the device id before the job launches, so the
                    // UI marks this device as being checked even before the job runs.
                    checkingState.setValue(deviceId);
                    // The job receives both the checking and the result state. invoke returns Unit
                    // right after handing the job to ioScope.
                    coroutines.CoroutineBuilders.launch(ioScope, null, 0, new ValidateConfigJob(device2, checkingState, resultState, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Other kinds: subject is a Context, details an ArrayList, callback a Set and
                    // state the state holder. They are forwarded to tasks.ResultUtils.handle as
                    // context, list, state, set.
                    ArrayList list = (ArrayList) this.details;
                    runtime.ComposeCallback selState2 = this.state;
                    Set set = (Set) this.callback;
                    tasks.ResultUtils.handle((Context) this.subject, list, selState2, set);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Note the argument order: state comes third and callback fourth, unlike the field order. The
     * casts in invoke depend on callers matching each kind's expected types.
     */
    public DeviceProfileAction(Object subject, Object details, runtime.ComposeCallback state, Object callback, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.details = details;
        this.state = state;
        this.callback = callback;
    }
}
