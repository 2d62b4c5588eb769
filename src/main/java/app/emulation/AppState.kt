/*
 * Every property reads or writes EmulationConfig on each access, so nothing is cached here and
 * changes made elsewhere are seen at once.
 */
package app.emulation

/** EmulationConfig under the names the view model uses: one value each. */
object AppState {
    val emulationDir: String get() = EmulationConfig.emulationDir
    val esDeDir: String get() = EmulationConfig.esDeDir
    val deviceId: String get() = EmulationConfig.deviceId
    var romsJson: String
        get() = EmulationConfig.romsJson
        set(value) { EmulationConfig.romsJson = value }
    var biosJson: String
        get() = EmulationConfig.biosJson
        set(value) { EmulationConfig.biosJson = value }
    /**
     * The cast is unchecked: a non-String element surfaces only where it is used as a String.
     */
    @Suppress("UNCHECKED_CAST")
    var selectedPackages: Set<String>
        get() = EmulationConfig.selectedPackages as Set<String>
        set(value) { EmulationConfig.selectedPackages = value }
}
