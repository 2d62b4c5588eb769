/*
 * Runs the login check on the IO dispatcher, then clears the loading flag and either calls
 * callback.d() or posts the failure message to errorFlow.
 */
package app.device

import app.setup.StepAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginVerifyCoroutine(viewModel: ScanViewModel, loginId: String, password: String, callback: StepAction) {
    // The IO block already wraps its outcome in a Result.
    val result = withContext(Dispatchers.IO, LoginFlow(loginId, password))
    // Cleared before checking the outcome, so loading ends on failure as well as success.
    viewModel.loadingFlow.value = false
    result.onSuccess { _ ->
        callback.d()
    }.onFailure { throwable ->
        viewModel.errorFlow.value = "인증 실패: ${throwable.message}"
    }
}
