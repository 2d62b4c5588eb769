/*
 * Marks a device as selected and starts a validation job for it. The run method stores the device
 * id in the selection callback, then launches a ValidateConfigJob in the given coroutine scope
 * with the device and both callbacks.
 */
package app.setup;

import async.CoroutineBuilders;

import kotlin.Unit;


import devices.DeviceInfo;

import functions.Action;

import runtime.ComposeCallback;
import kotlinx.coroutines.CoroutineScope;

public final class ResultLaunchAction implements Action {
    public final DeviceInfo device;
    public final CoroutineScope scope;
    /**
     * Receives the chosen device's id when run is called; checkedState is passed untouched to the
     * job.
     */
    public final ComposeCallback selectedState;
    public final ComposeCallback checkedState;

    public ResultLaunchAction(DeviceInfo deviceInfo, CoroutineScope stateStore, ComposeCallback composeCallback, ComposeCallback composeCallback2) {
        this.device = deviceInfo;
        this.scope = stateStore;
        this.selectedState = composeCallback;
        this.checkedState = composeCallback2;
    }

    @Override
    public final Object run() {
        CoroutineScope stateStore = this.scope;
        ComposeCallback composeCallback = this.checkedState;
        DeviceInfo deviceInfo = this.device;
        String str = deviceInfo.id;
        ComposeCallback composeCallback2 = this.selectedState;
        // The id is stored before the job is launched, so readers of selectedState see the new
        // selection even before the job starts.
        composeCallback2.setValue(str);
        // The launched job gets the same device and both callbacks; run returns right after
        // launching without waiting for the job.
        CoroutineBuilders.launch(stateStore, null, 0, new ValidateConfigJob(deviceInfo, composeCallback2, composeCallback, null), 3);
        return Unit.INSTANCE;
    }
}
