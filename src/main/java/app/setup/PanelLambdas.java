/*
 * Each field is a static wrapper built with its own integer key and a false flag, so every screen
 * that names one shares the same instance.
 */
package app.setup;

import lambdas.KeyedLambda;

/**
 * Shared holders for the setup panel, created once at class load. autoApplyLambda wraps
 * ActionTextContent.AUTO_APPLY, and the rest wrap the SetupStepContent3 labels they are named
 * after.
 */
public abstract class PanelLambdas {
    public static final KeyedLambda goToStartLambda = new KeyedLambda(900211685, SetupStepContent3.goToStart, false);
    /**
     * ApplyCardContent uses this as the label of its text button.
     */
    public static final KeyedLambda applyOverwriteLambda = new KeyedLambda(-109945135, SetupStepContent3.applyOverwrite, false);
    public static final KeyedLambda dismissLambda = new KeyedLambda(1617199827, SetupStepContent3.dismiss, false);
    public static final KeyedLambda autoApplyLambda = new KeyedLambda(2100971864, ActionTextContent.AUTO_APPLY, false);
    public static final KeyedLambda reapplyLambda = new KeyedLambda(535382764, SetupStepContent3.reapply, false);
    /**
     * SummaryCardContent uses this as the label of its filled apply button, and reapplyLambda as
     * the label of its outlined button.
     */
    public static final KeyedLambda applyToEsDeLambda = new KeyedLambda(-1930379378, SetupStepContent3.applyToEsDe, false);
    public static final KeyedLambda refreshLambda = new KeyedLambda(-1547449316, SetupStepContent3.refreshText, false);
    public static final KeyedLambda biosGuideLambda = new KeyedLambda(-1329529773, SetupStepContent3.biosGuide, false);
    public static final KeyedLambda guideLambda = new KeyedLambda(-308483321, SetupStepContent3.guide, false);
    public static final KeyedLambda goPreviousLambda = new KeyedLambda(-352370375, SetupStepContent3.goPrevious, false);
}
