/*
 * Named-argument callers get a DeviceProfile with all six values passed in constructor order,
 * exactly as given, so the result equals a direct constructor call.
 */
package devices

// The profile with named arguments for Kotlin callers. The trailing marker keeps it apart from the
// constructor of the same shape, which it reaches through the private alias.

private typealias JavaDeviceProfile = DeviceProfile
fun DeviceProfile(
    id: String,
    name: String,
    tier: String,
    dualScreen: Boolean,
    recommendedOverrides: Map<String, List<String>>,
    resolution: Map<String, String>,
    marker: Unit = Unit,
): DeviceProfile = JavaDeviceProfile(id, name, tier, dualScreen, recommendedOverrides, resolution)
