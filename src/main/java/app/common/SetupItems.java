/*
 * Forwards every argument unchanged to settingsStep. result is cast through Object and onFolder is
 * cast directly, so arguments of other runtime types fail with ClassCastException only when this
 * call runs.
 */
package app.common;

/** steps.TextSteps.settingsStep (the BOOTSTRAP step) under the name its restart block calls. */
public abstract class SetupItems {

    public static final void SetupItem(String title, String subtitle, int systemCount, String romFolder, boolean busy, float fraction, String message, app.model.ItemDetails result, j2.c_2 onFolder, j2.a_2 onStart, j2.a_2 onReset, j2.a_2 onBack, F.o_2 composer, int changed, int changed1) {
        steps.TextSteps.settingsStep(title, subtitle, systemCount, romFolder, busy, fraction, message, (app.bootstrap.BootstrapResult) (Object) result, (functions.Action1) onFolder, onStart, onReset, onBack, composer, changed, changed1);
    }
}
