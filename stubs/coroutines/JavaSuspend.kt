// Stand-in: the join of Kotlin suspend code with the app's Java suspend bodies (SuspendLambda subclasses).
package coroutines

import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a Java suspend body (a SuspendLambda subclass, e.g. `BiosStatusLoader(state, context, null)`) on [receiver]
 * (the caller's CoroutineScope) and returns its result, with the Java Result box turned into
 * kotlin.Result.
 */
suspend fun <T> runJava(body: Any, receiver: Any?): T {
    @Suppress("UNCHECKED_CAST")
    val result = suspendCoroutine<Any?> { (body as suspend Any?.() -> Any?).startCoroutine(receiver, it) }
    @Suppress("UNCHECKED_CAST")
    return when (result) {
        is W1.Result -> Result.success(result.value)
        else -> result
    } as T
}
