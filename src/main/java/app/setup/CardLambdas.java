/*
 * Keeps four shared keyed wrappers, built at class load. Two wrap the ActionTextContent account-id
 * and password labels, and two wrap the SetupStepContent3 entries for the permission-settings
 * button and for going back.
 */
package app.setup;

import lambdas.KeyedLambda;

public abstract class CardLambdas {
    public static final KeyedLambda permissionButtonContent = new KeyedLambda(2034558688, SetupStepContent3.openPermissionSettings, false);
    public static final KeyedLambda accountIdLambda = new KeyedLambda(1990011865, ActionTextContent.ACCOUNT_ID, false);
    public static final KeyedLambda passwordLambda = new KeyedLambda(107078274, ActionTextContent.PASSWORD, false);
    public static final KeyedLambda backLambda = new KeyedLambda(-114139754, SetupStepContent3.back, false);
}
