/*
 * Holds one shared ComposableLambda, built once at class load around
 * SetupStepContent3.selectFolder.
 */
package app.setup;

/** The folder section's OutlinedButton label ("📁 폴더 직접 선택"). */
public abstract class SetupComposableSingletons {
    public static final app.state.ComposableLambda browseButtonContent = new app.state.ComposableLambda(-1597393470, SetupStepContent3.selectFolder, false);
}
