/*
 * Two static ComposableLambda instances that wrap SetupStepContent3.done and grantSafPermission.
 * They are created once at class load and shared by every caller.
 */
package app.setup;

/** ThemedContainer's Button labels. */
public abstract class Lambdas {
    public static final app.state.ComposableLambda doneLabel = new app.state.ComposableLambda(-1893626431, SetupStepContent3.done, false);
    public static final app.state.ComposableLambda grantSafPermissionLabel = new app.state.ComposableLambda(1277349312, SetupStepContent3.grantSafPermission, false);
}
