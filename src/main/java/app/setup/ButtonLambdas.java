package app.setup;

import lambdas.KeyedLambda;

public abstract class ButtonLambdas {
    /**
     * Created once at class load and shared across compositions.
     */
    public static final KeyedLambda titleButtonLambda = new KeyedLambda(1678458347, SetupStepContent3.TITLE_BUTTON, false);
    public static final KeyedLambda cancelLambda = new KeyedLambda(1809289167, SetupStepContent3.CANCEL, false);
    public static final KeyedLambda confirmLambda = new KeyedLambda(1797035510, SetupStepContent3.CONFIRM, false);
}
