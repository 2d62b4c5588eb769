package app.progress

/** The auto-apply progress holder under the name SummarizeBiosStatusJob builds it with. */
typealias ProgressListener = status.ProgressState
