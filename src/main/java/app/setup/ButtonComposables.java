/*
 * Holds six shared N.b_2 instances. Each is built from a fixed numeric key, one content object
 * taken from SetupStepContent3, ActionTextContent or ButtonContent, and false. They are created
 * once in static fields, so every use shares the same instances.
 */
package app.setup;

public abstract class ButtonComposables {
   public static final N.b_2 goToStartLambda = new N.b_2(967682139, SetupStepContent3.goToStart, false);
   public static final N.b_2 recommendedBadgeLambda = new N.b_2(1551297910, ActionTextContent.RECOMMENDED, false);
   public static final N.b_2 retroArchBadgeLambda = new N.b_2(1937137901, ActionTextContent.RETROARCH, false);
   public static final N.b_2 installRequiredBadgeLambda = new N.b_2(-1723530386, ActionTextContent.INSTALL_REQUIRED, false);
   public static final N.b_2 outlinedButtonLambda = new N.b_2(-379003152, ButtonContent.outlinedButtonContent, false);
   public static final N.b_2 buttonLambda = new N.b_2(814139058, ButtonContent.buttonContent, false);
}
