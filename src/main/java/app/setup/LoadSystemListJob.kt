/*
 * Runs DeviceListFetcher with kind 2 on the IO dispatcher, clears loading, then sends the failure
 * message to error or the fetched value to systems, never both.
 */
package app.setup

import app.ui.ComposeCallback
import coroutines.runJava
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadSystemListJob(loading: ComposeCallback, systems: ComposeCallback, error: ComposeCallback)
{
    val result = withContext(Dispatchers.IO) { runJava<Result<Any?>>(DeviceListFetcher(2, null), this) }
    loading.setValue(false)

    result.exceptionOrNull()?.let {
        error.setValue(it.message)
        return
    }

    systems.setValue(result.getOrNull())
}
