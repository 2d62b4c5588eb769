package app.device

import android.util.Log
import app.emulation.EmuOption
import app.emulation.EmulationConfig
import app.emulation.ScanResult
import app.emulation.SetupMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun scanCoroutine(viewModel: ScanViewModel) {
    Log.i("ESEZ-VM", "scan coroutine 진입")
    // The IO block already wraps its outcome in a Result.
    val result = withContext(Dispatchers.IO, RunDeviceScan(viewModel))
    val success = result.isSuccess
    Log.i("ESEZ-VM", "scan 종료, success=$success")
    if (success) {
        val scanResult = result.getOrNull() as ScanResult
        viewModel.scanResult = scanResult
        viewModel.romsFlow.value = scanResult.systemOptions
        // Rebuilt on every scan, so systems from an earlier scan leave no stale choice behind.
        viewModel.packageMap.clear()
        @Suppress("UNCHECKED_CAST")
        val overrides = EmulationConfig.recommendedOverrides as Map<String, List<String>>
        for (option in scanResult.systemOptions) {
            // The device profile's overrides win; otherwise RetroArch/recommended defaults apply.
            val emuOption =
                overrides[option.systemName]?.let { ids ->
                    if (ids.isEmpty()) {
                        // An empty override entry prefers RetroArch over the recommended emulator,
                        // the reverse of the other branches.
                        option.emulators.firstOrNull(EmuOption::isRetroArch)
                            ?: option.emulators.firstOrNull(EmuOption::isRecommended)
                            ?: option.emulators.firstOrNull()
                    } else {
                        // The first emulator whose id appears in the override entry wins, even if a
                        // recommended one comes earlier.
                        option.emulators.firstOrNull { it.id in ids } ?: option.emulators.firstOrNull(EmuOption::isRecommended)
                            ?: option.emulators.firstOrNull(EmuOption::isRetroArch)
                            ?: option.emulators.firstOrNull()
                    }
                } ?: (
                    option.emulators.firstOrNull(EmuOption::isRecommended)
                        ?: option.emulators.firstOrNull(EmuOption::isRetroArch)
                        ?: option.emulators.firstOrNull()
                )
            // A system with no emulators at all gets no entry in the map.
            emuOption?.let { viewModel.packageMap[option.systemName] = it }
        }
        val setupMode = EmulationConfig.setupMode
        if (setupMode == SetupMode.EASY) viewModel.continueScan(false) else viewModel.setScreen(WizardStep.SELECTION)
    }
    // This is null on success, so only a failed scan falls back to the login step.
    result.exceptionOrNull()?.let { throwable ->
        viewModel.errorFlow.value = "스캔 실패: ${throwable.message}"
        viewModel.setScreen(WizardStep.LOGIN)
    }
}
