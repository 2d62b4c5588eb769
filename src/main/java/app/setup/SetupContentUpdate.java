/*
 * Re-runs SetupScreen.SetupContent with the saved showCompanion and onContinue each time l is
 * called.
 */
package app.setup;

/** Restart block of SetupScreen.SetupContent. */
public final class SetupContentUpdate implements j2.e_2 {
    public final boolean showCompanion;
    public final j2.a_2 onContinue;
    public final int changed;

    public SetupContentUpdate(boolean showCompanion, j2.a_2 onContinue, int changed) {
        this.showCompanion = showCompanion;
        this.onContinue = onContinue;
        this.changed = changed;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SetupScreen.SetupContent(this.showCompanion, this.onContinue, (F.o_2) obj, F.q.N(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
