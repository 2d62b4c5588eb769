package app.setup

import android.content.Context
import app.ui.ComposeCallback
import coroutines.runJava
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RunBiosCheckJob(one: ComposeCallback, two: ComposeCallback, three: ComposeCallback, four: ComposeCallback, five: Context)
{
    // One stays true for the whole load and is reset afterwards, whatever the outcome.
    one.setValue(true)
    val result = withContext(Dispatchers.IO) {
        runJava<Result<Any?>>(BiosStatusLoader(two as F.Z_2, five, null), this)
    }

    val ex = result.exceptionOrNull()
    if (ex == null) {
        three.setValue(result.getOrNull())
        // Success clears any earlier error message.
        four.setValue(null)
    } else {
        four.setValue(ex.message)
    }
    one.setValue(false)
}
