/*
 * Holds one shared N.b_2, built once at class load around SetupStepContent3.open.
 */
package app.setup;

/** The emulator guide card's OutlinedButton label ("열기"). */
public abstract class SetupLambdas {
    public static final N.b_2 buttonContent = new N.b_2(-1062476251, SetupStepContent3.open, false);
}
