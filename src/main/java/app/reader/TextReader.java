/*
 * Forwards every argument unchanged to steps.TextSteps.loginStep and casts only the composer to
 * runtime.Composer. A composer of any other type throws ClassCastException before the login step
 * is drawn.
 */
package app.reader;

/** steps.TextSteps.loginStep (the LOGIN step) under the name its restart block calls. */
public abstract class TextReader {

    public static final void render(String userId, String userPw, boolean canLogin, boolean hasPermission, app.functions.Action onRequestPermission, app.functions.ItemTransform onIdChange, app.functions.ItemTransform onPwChange, app.functions.Action onBack, app.functions.Action onLogin, app.compose.Composer composer, int changed) {
        steps.TextSteps.loginStep(userId, userPw, canLogin, hasPermission, onRequestPermission, onIdChange, onPwChange, onBack, onLogin, (runtime.Composer) composer, changed);
    }
}
