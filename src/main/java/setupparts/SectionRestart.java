/*
 * Re-invokes a status card when its group restarts, choosing by kind: kind 2 redraws the status
 * card, and any other kind redraws the emulator card. The change flags saved at construction are
 * used for that call, not the ones passed in.
 */
package setupparts;

/** Restart block of SetupUi.emulatorCard (kinds 0 and 1) and SetupUi.statusCard (kind 2). */
public final class SectionRestart implements functions.ComposableFunction2 {
    public final int changed;
    public final int kind;

    public SectionRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 2:
                app.setup2.SetupUi.statusCard(runtime.ComposeUpdater.updateChangedFlags(this.changed | 1), composer);
                break;
            default:
                app.setup2.SetupUi.emulatorCard(runtime.ComposeUpdater.updateChangedFlags(this.changed | 1), composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
