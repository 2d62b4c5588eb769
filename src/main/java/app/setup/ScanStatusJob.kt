/*
 * Calls ProbeDualScreen with the view model on the IO dispatcher and hands whatever it returns to
 * request back on the caller's context.
 */
package app.setup

import app.device.ProbeDualScreen
import app.device.ScanViewModel
import app.ui.ComposeCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScanStatusJob(viewModel: ScanViewModel, request: ComposeCallback)
{
    val romAccess = withContext(Dispatchers.IO) {
        ProbeDualScreen(viewModel)
    }
    request.setValue(romAccess)
}
