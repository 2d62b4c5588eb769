package app.setup;

import lambdas.KeyedLambda;

public abstract class StatusLambdas {
    /**
     * A single shared instance, created at class load and reused on every composition.
     */
    public static final KeyedLambda overlayLambda = new KeyedLambda(1925434240, SetupStepContent3.OVERLAY, false);
}
