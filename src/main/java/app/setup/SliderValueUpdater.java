package app.setup;

import app.compose.ComposeCallback;
import app.functions.ItemTransform;
import app.installer.Progress;
import kotlin.Unit;
import java.util.Set;

/**
 * Copies a Progress into two state holders: percent into firstState and message into secondState.
 * Both kind values end with the same two writes.
 */
public final class SliderValueUpdater implements ItemTransform {
    public final ComposeCallback firstState, secondState;
    public final int kind;

    public SliderValueUpdater(ComposeCallback firstState, ComposeCallback secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object apply(Object result) {
        Unit unit = Unit.INSTANCE;
        ComposeCallback secondState2 = this.secondState;
        ComposeCallback firstState2 = this.firstState;
        int kind = this.kind;
        // A result that is not a Progress throws ClassCastException before any state is written.
        Progress progress = (Progress) result;
        switch (kind) {
            case 0:
                float f = progress.percent;
                Set requiredPkg = SetupScreen.REQUIRED_PACKAGES;
                firstState2.setValue(f);
                secondState2.setValue(progress.message);
                return unit;
            default:
                firstState2.setValue(progress.percent);
                secondState2.setValue(progress.message);
                return unit;
        }
    }
}
