package devices

// The profile under the names Kotlin callers give it: udid is the id, supportedCores the
// recommended overrides and missingFiles the resolution. The trailing marker keeps it apart from
// the constructor of the same shape, which it reaches through the private alias.

private typealias JavaDeviceProfile = DeviceProfile
fun DeviceProfile(
    udid: String,
    name: String,
    tier: String,
    dualScreen: Boolean,
    supportedCores: Map<String, List<String>>,
    missingFiles: Map<String, String>,
    marker: Unit = Unit,
): DeviceProfile = JavaDeviceProfile(udid, name, tier, dualScreen, supportedCores, missingFiles)
