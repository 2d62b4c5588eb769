package app.bootstrap;

/**
 * One template's outcome in a bootstrap run: written, skipped or failed.
 */
public abstract sealed class BootstrapOutcome permits WrittenOutcome, SkippedOutcome, FailedOutcome {
}
