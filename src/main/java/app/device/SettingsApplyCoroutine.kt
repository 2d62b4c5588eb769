package app.device

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun settingsApplyCoroutine(viewModel: ScanViewModel) {
    // The IO block already wraps its outcome in a Result.
    val result = withContext(Dispatchers.IO, RunBootstrap(viewModel))
    // Cleared before either branch runs, so the busy state ends whether the result or the error is
    // published.
    viewModel.busyFlow.value = false
    result.onSuccess { bootstrapResult ->
        viewModel.bootstrapFlow.value = bootstrapResult
    }.onFailure { throwable ->
        viewModel.errorFlow.value = "설정 적용 실패: ${throwable.message}"
    }
}
