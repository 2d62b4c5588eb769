package app.emulation

/** EmulationConfig under the names the view model uses: one value each. */
object AppState {
    val emulationDir: String get() = EmulationConfig.emulationDir
    val esDeDir: String get() = EmulationConfig.esDeDir
    val deviceId: String get() = EmulationConfig.pendingPackage
    var romsJson: String
        get() = EmulationConfig.scanStatus
        set(value) { EmulationConfig.scanStatus = value }
    var biosJson: String
        get() = EmulationConfig.scanMessage
        set(value) { EmulationConfig.scanMessage = value }
    @Suppress("UNCHECKED_CAST")
    var selectedPackages: Set<String>
        get() = EmulationConfig.selectedSystems as Set<String>
        set(value) { EmulationConfig.selectedSystems = value }
}
