/*
 * Draws one fixed Korean text label per instance, chosen by the integer given to the constructor,
 * so seven shared constants can be passed around as composable content without a class for each.
 * invoke takes the composer and a flags number. It skips the body when allowed, and otherwise
 * renders through AppText.render. Values 0 to 3 draw plain text with the default color, size and
 * modifier. Values 4 and 5, and the default branch, draw small padded badges whose color is read
 * from the current theme at render time.
 */
package app.setup;

import androidx.compose.foundation.layout.a_2;
import app.setup2.SetupUi;
import kotlin.Unit;
import functions.ComposableFunction2;
import material.AppText;
import material.ThemeLocal;
import material.ThemeSpec;
import runtime.UiComposer;
import ui.ModifierRoot;
import ui.UiModifier;

public final class ActionTextContent implements ComposableFunction2 {
    /**
     * Despite its name, this picks which label invoke draws rather than counting arguments; any
     * value other than 0 to 5 falls to the default branch.
     */
    public final int $arity;

    /**
     * Each constant fixes its selector at class load, and the keyed wrapper classes in this
     * package reuse these shared instances rather than building new ones.
     */
    public static final ActionTextContent NOTIFICATION = new ActionTextContent(0);
    public static final ActionTextContent ACCOUNT_ID = new ActionTextContent(1);
    public static final ActionTextContent PASSWORD = new ActionTextContent(2);
    public static final ActionTextContent AUTO_APPLY = new ActionTextContent(3);
    public static final ActionTextContent RECOMMENDED = new ActionTextContent(4);
    public static final ActionTextContent RETROARCH = new ActionTextContent(5);
    public static final ActionTextContent INSTALL_REQUIRED = new ActionTextContent(6);

    public ActionTextContent(int i) {
        this.$arity = i;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch repeats the same skip test. With flags 2, 2 & 3 is 2, so the group is
        // skipped if the composer is skipping; with flags 3 or 0 the text is always drawn.
        switch (this.$arity) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text is supplied here; the modifier, color and size arguments stay
                    // at null or zero, so the renderer's defaults apply.
                    AppText.render("알림", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AppText.render("아이디", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    AppText.render("비밀번호", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AppText.render("ES-DE에 자동 적용", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The badge branches share a small text size, a modifier built from the root
                    // with arguments 6 and 1, and a theme color read each time they render, so a
                    // theme change recolors the badge; this one uses the primary text color.
                    long textSize = SetupUi.packInt(10);
                    long color = ((ThemeSpec) composer5.consume(ThemeLocal.key)).primaryText;
                    UiModifier badgeModifier = a_2.f(ModifierRoot.companion, 6, 1);
                    AppText.render("추천", badgeModifier, color, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3126, 0, 131056);
                }
                return Unit.INSTANCE;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    long textSize2 = SetupUi.packInt(10);
                    // Same badge layout as the branch above, colored with the theme accent.
                    long color2 = ((ThemeSpec) composer6.consume(ThemeLocal.key)).accent;
                    UiModifier badgeModifier2 = a_2.f(ModifierRoot.companion, 6, 1);
                    AppText.render("RA", badgeModifier2, color2, textSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3126, 0, 131056);
                }
                return Unit.INSTANCE;
            // Reached by selector 6 and by any other value, drawing the badge in the theme error
            // color.
            default:
                UiComposer composer7 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    long textSize3 = SetupUi.packInt(10);
                    long color3 = ((ThemeSpec) composer7.consume(ThemeLocal.key)).errorText;
                    UiModifier badgeModifier3 = a_2.f(ModifierRoot.companion, 6, 1);
                    AppText.render("설치 필요", badgeModifier3, color3, textSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 3126, 0, 131056);
                }
                return Unit.INSTANCE;
        }
    }
}
