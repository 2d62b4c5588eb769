/*
 * Runs BiosStatusLoader on the IO dispatcher and publishes the outcome; on failure only error is
 * written, so result keeps whatever value an earlier run left.
 */
package app.setup

import android.content.Context
import app.ui.ComposeCallback
import coroutines.runJava
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RunBiosCheckJob(loading: ComposeCallback, refreshCount: ComposeCallback, result: ComposeCallback, error: ComposeCallback, context: Context)
{
    // Loading stays true for the whole load and is reset afterwards, whatever the outcome.
    loading.setValue(true)
    val outcome = withContext(Dispatchers.IO) {
        runJava<Result<Any?>>(BiosStatusLoader(refreshCount as F.Z_2, context, null), this)
    }

    val ex = outcome.exceptionOrNull()
    if (ex == null) {
        result.setValue(outcome.getOrNull())
        // Clearing error on success removes a message left by an earlier failed run.
        error.setValue(null)
    } else {
        error.setValue(ex.message)
    }
    loading.setValue(false)
}
