package app.state

/** The auto-apply progress holder under the name ConfigApplier uses. */
typealias InstallProgress = status.ProgressState
