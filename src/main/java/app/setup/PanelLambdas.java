package app.setup;

import lambdas.KeyedLambda;

/**
 * Shared holders for the setup panel, created once at class load. autoApplyLambda wraps
 * ActionTextContent.AUTO_APPLY, and the rest wrap SetupStepContent3 constants. recommendedLambda
 * labels the apply text button, installLambda labels the close button shown after a result, and
 * statusLambda labels the filled apply button.
 */
public abstract class PanelLambdas {
    public static final KeyedLambda sectionLambda = new KeyedLambda(900211685, SetupStepContent3.SECTION, false);
    public static final KeyedLambda recommendedLambda = new KeyedLambda(-109945135, SetupStepContent3.RECOMMENDED, false);
    public static final KeyedLambda retroArchLambda = new KeyedLambda(1617199827, SetupStepContent3.RETRO_ARCH, false);
    public static final KeyedLambda autoApplyLambda = new KeyedLambda(2100971864, ActionTextContent.AUTO_APPLY, false);
    public static final KeyedLambda installLambda = new KeyedLambda(535382764, SetupStepContent3.INSTALL, false);
    public static final KeyedLambda statusLambda = new KeyedLambda(-1930379378, SetupStepContent3.STATUS, false);
    public static final KeyedLambda summaryLambda = new KeyedLambda(-1547449316, SetupStepContent3.SUMMARY, false);
    public static final KeyedLambda footerLambda = new KeyedLambda(-1329529773, SetupStepContent3.PANEL_FOOTER, false);
    public static final KeyedLambda errorLambda = new KeyedLambda(-308483321, SetupStepContent3.ERROR, false);
    public static final KeyedLambda emptyLambda = new KeyedLambda(-352370375, SetupStepContent3.EMPTY, false);
}
