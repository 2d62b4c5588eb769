/*
 * Exposes each Java body as a suspend block that runs on the caller's scope. ProbeDualScreen is
 * the exception: it opens its own scope and returns the Boolean directly.
 */
package app.device

import app.api.ConfigResult
import app.bootstrap.BootstrapResult
import app.emulation.ScanResult
import coroutines.runJava
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The Java suspend bodies as the Kotlin coroutines call them: each block runs its body on the
// caller's scope and hands back the body's Result.

fun LoginFlow(id: String, password: String): suspend CoroutineScope.() -> Result<String> =
    { runJava(LoginFlow(id, password, null), this) }

/**
 * Inside each function the call has one more argument than the function takes, so it resolves to
 * the Java class's constructor instead of recursing into the function of the same name.
 */
fun RunDeviceScan(viewModel: ScanViewModel): suspend CoroutineScope.() -> Result<ScanResult> =
    { runJava(RunDeviceScan(viewModel, null), this) }

fun ApplySelection(viewModel: ScanViewModel, scan: ScanResult): suspend CoroutineScope.() -> Result<ConfigResult> =
    { runJava(ApplySelection(viewModel, scan, null), this) }

fun RunBootstrap(viewModel: ScanViewModel): suspend CoroutineScope.() -> Result<BootstrapResult> =
    { runJava(RunBootstrap(viewModel, null), this) }

suspend fun ProbeDualScreen(viewModel: ScanViewModel): Boolean =
    coroutineScope { runJava(ProbeDualScreen(viewModel, null), this) }
