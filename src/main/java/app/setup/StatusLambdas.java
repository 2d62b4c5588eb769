/*
 * Holds one shared keyed wrapper around the grantSafPermission entry.
 */
package app.setup;

import lambdas.KeyedLambda;

public abstract class StatusLambdas {
    public static final KeyedLambda grantSafPermissionLambda = new KeyedLambda(1925434240, SetupStepContent3.grantSafPermission, false);
}
