package app.setup;

public abstract class ButtonComposables {
   public static final N.b_2 sectionLambda;
   public static final N.b_2 rowLambda;
   public static final N.b_2 cardLambda;
   public static final N.b_2 listLambda;
   public static final N.b_2 outlinedButtonLambda;
   public static final N.b_2 buttonLambda;

   static {
      SetupStepContent3 section = SetupStepContent3.SECTION;
      sectionLambda = (new N.b_2(967682139, section, false));
      ActionTextContent recommended = ActionTextContent.RECOMMENDED;
      rowLambda = (new N.b_2(1551297910, recommended, false));
      ActionTextContent retroarch = ActionTextContent.RETROARCH;
      cardLambda = (new N.b_2(1937137901, retroarch, false));
      ActionTextContent installRequired = ActionTextContent.INSTALL_REQUIRED;
      listLambda = (new N.b_2(-1723530386, installRequired, false));
      ButtonContent outlined = ButtonContent.outlinedButtonContent;
      outlinedButtonLambda = (new N.b_2(-379003152, outlined, false));
      ButtonContent button = ButtonContent.buttonContent;
      buttonLambda = (new N.b_2(814139058, button, false));
   }
}
