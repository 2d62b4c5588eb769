package model

/** The auto-apply progress holder under the name BiosInstaller.applyAllConfig uses. */
typealias InstallPlan = status.ProgressState
