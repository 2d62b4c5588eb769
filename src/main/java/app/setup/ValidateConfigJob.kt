/*
 * Fetches the device profile for the config's id on the IO dispatcher, sets loading to null, and
 * publishes the config paired with the fetched profile to result.
 */
package app.setup

import app.ui.ComposeCallback
import devices.DeviceInfo
import devices.DeviceProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ValidateConfigJob(config: DeviceInfo, loading: ComposeCallback, result: ComposeCallback)
{
    val outcome = withContext(Dispatchers.IO) {
        Result.success(devices.DeviceClient.fetchDeviceProfile(config.id))
    }
    loading.setValue(null)

    outcome.onSuccess {
        result.setValue(Pair(config, it))
    }

    // 로드 실패 → 기본 프로파일
    outcome
        .onFailure {
        // The fallback copies id, name, tier and dualScreen from the config and uses empty maps
        // for overrides and resolution.
        val fallback = DeviceProfile(
            id = config.id,
            name = config.name,
            tier = config.tier,
            dualScreen = config.dualScreen,
            recommendedOverrides = emptyMap(),
            resolution = emptyMap()
        )
        result.setValue(Pair(config, fallback))
    }
}
