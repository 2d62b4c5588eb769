/*
 * One Function3 class supplies the content of two buttons: index 0 draws the label for a Button
 * row, and any other index draws the label for an OutlinedButton row. On each call, j either draws
 * its label through l1_2.b or, when skipping is allowed, calls composer.M() instead.
 */
package app.setup;

import D.l1_2;

import functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ButtonContent implements Function3 {
   public static final ButtonContent buttonContent;
   public static final ButtonContent outlinedButtonContent;
   /**
    * Chooses the branch in j; only 0 and 1 are created here, and every non-zero value takes the
    * outlined-button branch.
    */
   public final int index;

   static {
      buttonContent = new ButtonContent(0);
      outlinedButtonContent = new ButtonContent(1);
   }

   public ButtonContent(int index) {
      this.index = index;
   }

   @Override
   public final Object j(Object receiver, Object composerArg, Object changedArg) {
      switch (this.index) {
         case 0: {
            s.C_2 rowScope = (s.C_2)receiver;
            F.o_2 composer = (F.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
            boolean skippable;
            // Only bits 1 and 16 of changed are tested: 16 gives 16 & 17 = 16 and may skip, while
            // 17 or 0 never skips.
            if ((changed & 17) == 16) {
               skippable = true;
            } else {
               skippable = false;
            }

            // Skipping happens only when the flags allow it and composer.z() returns true; then
            // composer.M() is called and no text is drawn.
            if (!skippable || !composer.z()) {
               l1_2.b("XML 생성하기", null, 0L, m2.a_2.C(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         default: {
            s.C_2 rowScope = (s.C_2)receiver;
            F.o_2 composer = (F.o_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
            boolean skippable;
            // Same flag test as the first branch; only the label and the trailing arguments passed
            // to l1_2.b differ.
            if ((changed & 17) == 16) {
               skippable = true;
            } else {
               skippable = false;
            }

            if (!skippable || !composer.z()) {
               l1_2.b("← 수정", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
