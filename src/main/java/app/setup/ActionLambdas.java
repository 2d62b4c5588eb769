/*
 * Holds two shared keyed wrappers, built once at class load, around the confirm label and the
 * notification text.
 */
package app.setup;

import lambdas.KeyedLambda;

public abstract class ActionLambdas {
    public static final KeyedLambda confirmLambda = new KeyedLambda(1162891756, SetupStepContent3.confirm, false);
    public static final KeyedLambda notificationLambda = new KeyedLambda(420404101, ActionTextContent.NOTIFICATION, false);
}
