/*
 * Holds two state holders and a kind. apply casts the incoming value to Progress and writes its
 * percent, then its message, into the holders, always returning Unit.
 */
package app.setup;

import app.compose.ComposeCallback;
import app.functions.ItemTransform;
import app.installer.Progress;
import kotlin.Unit;

/**
 * An install's progress callback: copies a Progress into two state holders, percent into
 * progressState and message into statusState. Both kind values end with the same two writes.
 */
public final class ProgressUpdater implements ItemTransform {
    public final ComposeCallback progressState, statusState;
    public final int kind;

    public ProgressUpdater(ComposeCallback progressState, ComposeCallback statusState, int kind) {
        this.kind = kind;
        this.progressState = progressState;
        this.statusState = statusState;
    }

    @Override
    public final Object apply(Object result) {
        Unit unit = Unit.INSTANCE;
        // A result that is not a Progress throws ClassCastException before any state is written.
        Progress progress = (Progress) result;
        switch (this.kind) {
            case 0:
                // Each write replaces the previous value, so a Progress that arrives late
                // overwrites a newer one.
                this.progressState.setValue(progress.percent);
                this.statusState.setValue(progress.message);
                return unit;
            default:
                this.progressState.setValue(progress.percent);
                this.statusState.setValue(progress.message);
                return unit;
        }
    }
}
