/*
 * Holds two static N.b_2 wrappers around the index-0 and index-1 SetupStepContent3 instances.
 */
package app.setup;

public abstract class SetupStepLambdas {

    public static final N.b_2 openStoreContent = new N.b_2(
			-1498621984,
			SetupStepContent3.openStore,
			false);

    public static final N.b_2 refreshStatusContent = new N.b_2(
			-1980208319,
			SetupStepContent3.refreshStatus,
			false);
}
