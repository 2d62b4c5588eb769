/*
 * Function1 that turns a Progress update into the shared ProgressState. step picks the slice and
 * the message prefix, and percent is scaled into that slice. The mapped fraction is passed to g on
 * progressState, and the prefixed message goes to messageState.
 */
package app.installer;

import F.c0_2;
import status.ProgressState;
import j2.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/** Maps a sub-step's progress into its slice of the overall progress bar. */
public final class ProgressMapper implements Function1 {
    /**
     * Values 0 to 3 select the named slices; any other value falls into the final Gamelist slice.
     */
    public final int step;
    public final ProgressState uiState;

    public ProgressMapper(ProgressState uiState, int step) {
        this.step = step;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.step) {
            case 0: {
                Progress progress = (Progress) p;
                String msg = "이전: " + progress.message;
                Intrinsics.checkNotNullParameter(msg, "message");
                ((c0_2) this.uiState.progressState).g(0.45f + progress.percent * 0.12f);
                this.uiState.messageState.setValue(msg);
                break;
            }
            case 1: {
                Progress progress2 = (Progress) p;
                String msg2 = "RA코어: " + progress2.message;
                Intrinsics.checkNotNullParameter(msg2, "message");
                ((c0_2) this.uiState.progressState).g(0.57f + progress2.percent * 0.13f);
                this.uiState.messageState.setValue(msg2);
                break;
            }
            case 2: {
                Progress progress3 = (Progress) p;
                String msg3 = "BIOS: " + progress3.message;
                Intrinsics.checkNotNullParameter(msg3, "message");
                ((c0_2) this.uiState.progressState).g(0.7f + progress3.percent * 0.13f);
                this.uiState.messageState.setValue(msg3);
                break;
            }
            case 3: {
                Progress progress4 = (Progress) p;
                String msg4 = "Standalone: " + progress4.message;
                Intrinsics.checkNotNullParameter(msg4, "message");
                ((c0_2) this.uiState.progressState).g(0.83f + progress4.percent * 0.13f);
                this.uiState.messageState.setValue(msg4);
                break;
            }
            default: {
                Progress progress5 = (Progress) p;
                String msg5 = "Gamelist: " + progress5.message;
                Intrinsics.checkNotNullParameter(msg5, "message");
                ((c0_2) this.uiState.progressState).g(0.96f + progress5.percent * 0.04f);
                this.uiState.messageState.setValue(msg5);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
