/*
 * Runs BiosInstaller.applyXml over the scan's files on the IO dispatcher, clears loading, then
 * publishes either the failure message to error or the success value to result, never both.
 */
package app.setup

import android.content.Context
import app.installer.BiosInstaller
import app.ui.ComposeCallback
import devices.ScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadCheckResultJob(context: Context, source: ScanResult, loading: ComposeCallback, result: ComposeCallback, error: ComposeCallback)
{
    val outcome = withContext(Dispatchers.IO) {
        BiosInstaller.applyXml(context, source.files)
    }
    // Cleared before branching, so the flag drops on failure too.
    loading.setValue(false)

    outcome.exceptionOrNull()?.let {
        error.setValue(it.message)
        return
    }

    result.setValue(outcome.getOrNull())
}
