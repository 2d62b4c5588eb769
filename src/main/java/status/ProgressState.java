/*
 * Holds one progress indicator and one status callback, each published under three final field
 * names that all point to the same object. A reader using any of the names sees the same state.
 * The kind argument is accepted but never stored.
 */
package status;

import app.ui.ComposeCallback;
import app.ui.ProgressIndicator;

/**
 * The auto-apply progress holder: the bar's fraction and the status text. Its readers name the
 * two states differently (fraction, progress, progressState; status, message, messageState), so
 * each name holds the same state. app.state.InstallProgress, model.InstallPlan and
 * app.progress.ProgressListener are its Kotlin names; kind is PermissionEffect's reporter kind.
 */
public class ProgressState {
    public final ProgressIndicator fraction;
    public final ProgressIndicator progress;
    public final ProgressIndicator progressState;
    public final ComposeCallback status;
    public final ComposeCallback message;
    public final ComposeCallback messageState;

    public ProgressState(ProgressIndicator fraction, ComposeCallback status, int kind) {
        // All three progress fields, and below them all three status fields, are filled from a
        // single argument. Because they are final, the aliases can never point at different
        // objects.
        this.fraction = fraction;
        this.progress = fraction;
        this.progressState = fraction;
        this.status = status;
        this.message = status;
        this.messageState = status;
    }
}
