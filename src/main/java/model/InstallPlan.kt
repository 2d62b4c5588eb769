package model

/** The auto-apply progress holder under the name BiosInstaller.installSelection uses. */
typealias InstallPlan = status.ProgressState
