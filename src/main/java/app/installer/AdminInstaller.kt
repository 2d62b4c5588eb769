package app.installer

/** BiosInstaller under the name ConfigApplier and GamelistInstaller use (its log tag). */
typealias AdminInstaller = BiosInstaller

/** The progress mapper handed to the install steps. */
typealias InstallListener = ProgressMapper

/** The install plan of one emulator. */
typealias InstallRequest = EmuPlan
