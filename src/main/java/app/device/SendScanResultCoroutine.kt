package app.device

import app.emulation.EmulationConfig
import app.emulation.ScanResult
import app.emulation.SetupMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendScanResultCoroutine(
    viewModel: ScanViewModel,
    scanResult: ScanResult
) {
    // The IO block already wraps its outcome in a Result.
    val result = withContext(Dispatchers.IO, ApplySelection(viewModel, scanResult))
    result.onSuccess { configResult ->
        // The config result is published before the screen switches, so the result step opens with
        // it set.
        viewModel.configResultFlow.value = configResult
        viewModel.setScreen(WizardStep.RESULT)
    }.onFailure { throwable ->
        viewModel.errorFlow.value = "전송 실패: ${throwable.message}\n인터넷 연결을 확인하세요."
        // Custom mode goes back to manual selection, and any other mode goes back to the
        // preinstall step.
        if (EmulationConfig.setupMode == SetupMode.CUSTOM) {
            viewModel.setScreen(WizardStep.SELECTION)
        } else {
            viewModel.setScreen(WizardStep.PREINSTALL)
        }
    }
}
