/*
 * Supplies the label content of a button for one of several setup steps. invoke branches on step,
 * and inside each branch the waiting flag picks between two texts. Steps 0 to 4 have their own
 * cases, and any other value shares the default case. Step 1 also shows a progress bar and a
 * spacer before its text while waiting.
 */
package app.setup;

import androidx.compose.foundation.layout.b_2;
import kotlin.jvm.internal.Intrinsics;
import app.compose.Composer;
import app.foundation.Registry;
import app.functions.ComposableLambda3;
import kotlin.Unit;
import app.layout.ButtonScope;
import app.material.AppText;
import app.material.ProgressBar;
import app.material.ThemeLocal;
import app.material.ThemeSpec;
import app.modifier.ModifierCompanion;
import app.setup2.SetupUi;
import app.text.SystemOption;

public final class SetupButtonText implements ComposableLambda3 {
    public final int step;
    public final boolean waiting;

    /**
     * Arguments arrive as waiting then step, the reverse of the field order, so callers must pass
     * the boolean first.
     */
    public SetupButtonText(boolean waiting, int step) {
        this.step = step;
        this.waiting = waiting;
    }

    @Override
    public final Object invoke(Object buttonScope, Object composer, Object changed) {
        // Each case casts its three arguments and checks that the button scope is not null, then
        // either draws or skips.
        switch (this.step) {
            case 0:
                ButtonScope buttonScope2 = (ButtonScope) buttonScope;
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$Button");
                // Mask 17 tests bits 0 and 4 together. Drawing is skipped only when bit 4 is set,
                // bit 0 is clear and the composer allows it. Changed 16 may skip, while 0 or 17
                // always draws.
                if ((intValue & 17) != 16 || !composer2.shouldSkip()) {
                    // When waiting is true this shows a continue label; otherwise it shows an
                    // install-waiting label.
                    AppText.text(this.waiting ? "계속 →" : "ES-DE · RetroArch 설치 대기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ButtonScope buttonScope3 = (ButtonScope) buttonScope;
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer3.shouldSkip()) {
                    // The two branches open groups with different keys, so flipping waiting swaps
                    // one group for the other instead of reusing its slots.
                    if (this.waiting) {
                        composer3.startGroup(1481684232);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The bar's colour is primaryColor of the ThemeSpec currently provided
                        // through ThemeLocal.
                        ProgressBar.render(b_2.b(modifier, 20), ((ThemeSpec) composer3.consume(ThemeLocal.current)).primaryColor, 2, 0L, 0, composer3, 390, 24);
                        Registry.spacer(composer3, b_2.h(modifier, 12));
                        // Both step-1 texts pass SetupUi.packInt(17) as the fourth argument, where
                        // steps 0, 2 and 4 pass 0L.
                        AppText.text("인증 중...", null, 0L, SetupUi.packInt(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131062);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(1482011375);
                        AppText.text("로그인 / 스캔 시작", null, 0L, SetupUi.packInt(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131062);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ButtonScope buttonScope4 = (ButtonScope) buttonScope;
                Composer composer4 = (Composer) composer;
                int intValue3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer4.shouldSkip()) {
                    // Same shape as step 0, with a shorter install-waiting label when waiting is
                    // false.
                    AppText.text(this.waiting ? "계속 →" : "설치 대기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ButtonScope buttonScope5 = (ButtonScope) buttonScope;
                Composer composer5 = (Composer) composer;
                int intValue4 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$Button");
                if ((intValue4 & 17) != 16 || !composer5.shouldSkip()) {
                    // Step 3 is the only case that passes SystemOption.accent and
                    // SetupUi.packInt(14). Its waiting label names an admin setup including BIOS
                    // and cores; the other label names folder creation plus settings.
                    AppText.text(this.waiting ? "🪄 자동 설정 적용 (admin — BIOS/코어 포함)" : "🪄 폴더 생성 + ES-DE 설정 적용", null, 0L, SetupUi.packInt(14), null, SystemOption.accent, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 199680, 0, 131030);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ButtonScope buttonScope6 = (ButtonScope) buttonScope;
                Composer composer6 = (Composer) composer;
                int intValue5 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if ((intValue5 & 17) != 16 || !composer6.shouldSkip()) {
                    // Waiting true yields a skip label, and false yields a next label.
                    AppText.text(this.waiting ? "건너뛰기 →" : "다음 →", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for step 5 or any value outside 0 to 4, including negatives, so step 9
                // shows the completion labels.
                ButtonScope buttonScope7 = (ButtonScope) buttonScope;
                Composer composer7 = (Composer) composer;
                int intValue6 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$Button");
                if ((intValue6 & 17) != 16 || !composer7.shouldSkip()) {
                    AppText.text(this.waiting ? "완료 ✓" : "선택 완료 ✓", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
