/*
 * Reruns an existing install plan through the shared installer, sending progress and status
 * through a ProgressUpdater. It then clears the installing flag, zeroes progress, and stores the
 * outcome or a failure text in the error state.
 */
package app.setup

import android.content.Context
import androidx.compose.runtime.MutableState
import app.installer.BiosInstaller
import app.installer.EmuPlan

suspend fun retryDownloadCoroutine(
    context: Context,
    request: EmuPlan,
    progress: MutableState<Any?>,
    status: MutableState<Any?>,
    installing: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
) {
    val cb: (Any?) -> Unit = ProgressUpdater(progress as app.compose.ComposeCallback, status as app.compose.ComposeCallback, 1)::invoke
    val r = BiosInstaller.instance.runInstall(context, request, cb)
    installing.value = null
    progress.value = 0f
    errorMessage.value = r.getOrElse { "실패: ${it.message}" }
}
