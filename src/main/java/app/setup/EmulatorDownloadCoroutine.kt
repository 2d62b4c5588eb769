/*
 * Builds an install plan for one emulator whose APK is served under the device server's emulators
 * path and runs it through the shared installer with a progress callback. It then clears the
 * installing flag, resets progress to zero and publishes the outcome.
 */
package app.setup

import android.content.Context
import androidx.compose.runtime.MutableState
import app.installer.BiosInstaller
import app.installer.EmuPlan

suspend fun emulatorDownloadCoroutine(
    emuId: String,
    emuName: String,
    apkName: String,
    context: Context,
    progress: MutableState<Any?>,
    status: MutableState<Any?>,
    installing: MutableState<Any?>,
    result: MutableState<Any?>,
) {
    val plan = EmuPlan(
        emuId,
        emuName,
        "nas_mirror",
        "${devices.DeviceClient.baseUrl()}/emulators/$apkName",
        null,
    )
    val cb: (Any?) -> Unit = ProgressUpdater(progress as app.compose.ComposeCallback, status as app.compose.ComposeCallback, 0)::invoke
    val r = BiosInstaller.instance.runInstall(context, plan, cb)
    installing.value = null
    progress.value = 0f
    // On failure the result holds a failure text carrying the exception's message instead of the
    // install value.
    result.value = r.getOrElse { "실패: ${it.message}" }
}
