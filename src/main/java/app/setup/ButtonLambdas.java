/*
 * Keeps three shared keyed wrappers, created at class load, around the SetupStepContent3 entries
 * named for skipping, cancelling and scanning with the current setting.
 */
package app.setup;

import lambdas.KeyedLambda;

public abstract class ButtonLambdas {
    public static final KeyedLambda skipWithoutSystemInfoLambda = new KeyedLambda(1678458347, SetupStepContent3.skipWithoutSystemInfo, false);
    public static final KeyedLambda cancelLambda = new KeyedLambda(1809289167, SetupStepContent3.cancel, false);
    public static final KeyedLambda scanWithThisSettingLambda = new KeyedLambda(1797035510, SetupStepContent3.scanWithThisSetting, false);
}
