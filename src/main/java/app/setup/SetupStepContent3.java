/*
 * Supplies the inner content of buttons and section cards as Kotlin Function3 objects, one
 * behaviour per fixed index. invoke switches on that index and casts its three untyped arguments
 * to a scope, a composer and an int of change flags. Every branch runs the same test on those
 * flags and the composer before passing a label or card text on, and every branch returns
 * Unit.INSTANCE. The public constants provide 29 shared instances with indexes 0 through 28, and
 * SetupStepLambdas wraps the first two in N.b_2 holders.
 */
package app.setup;

import D.l1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SetupStepContent3 implements Function3 {
    /**
     * One shared instance per index, 0 through 28 in declaration order, and the index is the only
     * state. A new constant needs its own case in invoke; without one its index falls to the
     * default branch and shows the same previous-step label as goPrevious.
     */
    public static final SetupStepContent3 openStore = new SetupStepContent3(0);
    public static final SetupStepContent3 refreshStatus = new SetupStepContent3(1);
    public static final SetupStepContent3 grantSafPermission = new SetupStepContent3(2);
    public static final SetupStepContent3 done = new SetupStepContent3(3);
    public static final SetupStepContent3 skip = new SetupStepContent3(4);
    public static final SetupStepContent3 skipWithoutSystemInfo = new SetupStepContent3(5);
    public static final SetupStepContent3 scanWithThisSetting = new SetupStepContent3(6);
    public static final SetupStepContent3 cancel = new SetupStepContent3(7);
    public static final SetupStepContent3 romFolderSection = new SetupStepContent3(8);
    public static final SetupStepContent3 installedAppsSection = new SetupStepContent3(9);
    public static final SetupStepContent3 nasSection = new SetupStepContent3(10);
    public static final SetupStepContent3 legalSection = new SetupStepContent3(11);
    public static final SetupStepContent3 confirm = new SetupStepContent3(12);
    public static final SetupStepContent3 selectFolder = new SetupStepContent3(13);
    public static final SetupStepContent3 openPermissionSettings = new SetupStepContent3(14);
    public static final SetupStepContent3 back = new SetupStepContent3(15);
    /**
     * Index 16 gives exactly what index 1 gives: the same receiver name, label and flags. Editing
     * one label does not change the other.
     */
    public static final SetupStepContent3 refreshStatusOutlined = new SetupStepContent3(16);
    public static final SetupStepContent3 backOutlined = new SetupStepContent3(17);
    public static final SetupStepContent3 skipToResults = new SetupStepContent3(18);
    public static final SetupStepContent3 goToStart = new SetupStepContent3(19);
    public static final SetupStepContent3 open = new SetupStepContent3(20);
    public static final SetupStepContent3 applyOverwrite = new SetupStepContent3(21);
    public static final SetupStepContent3 dismiss = new SetupStepContent3(22);
    public static final SetupStepContent3 reapply = new SetupStepContent3(23);
    public static final SetupStepContent3 applyToEsDe = new SetupStepContent3(24);
    public static final SetupStepContent3 refreshText = new SetupStepContent3(25);
    public static final SetupStepContent3 biosGuide = new SetupStepContent3(26);
    public static final SetupStepContent3 guide = new SetupStepContent3(27);
    /**
     * Index 28 has no case of its own and is served by the default branch.
     */
    public static final SetupStepContent3 goPrevious = new SetupStepContent3(28);

    /**
     * Picks the switch branch in invoke; it is final, so an instance always yields the same
     * content.
     */
    public final int index;

    /**
     * Accepts any int; values outside 0 to 28, including negatives, reach the default branch
     * rather than failing.
     */
    public SetupStepContent3(int index) {
        this.index = index;
    }

    /**
     * Casts fail with ClassCastException unless scope is s.C_2 for button indexes or s.p_2 for
     * indexes 8 to 11, and changedObj is a Number. A null changedObj fails at intValue before the
     * scope check runs. A null scope passes the cast and then fails in checkNotNullParameter.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        // Each index renders the content of one button or section card; skipped when nothing changed.
        switch (index) {
            case 0:
                // The cast runs before the null check, so a wrong scope type fails here, while a
                // null scope only fails two lines further down.
                s.C_2 buttonScope = (s.C_2) scope;
                F.o_2 composer = (F.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // The string is the parameter name reported when scope is null. Each case names
                // the receiver it expects, Button here, and the name has no other effect.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Masking with 0x11 keeps bits 0 and 4, and the test passes only when bit 4 is set
                // and bit 0 is clear. For changed = 16, 16 & 17 = 16 and composer.z() decides the
                // path; for changed = 17 or 0 the result is 17 or 0, so the else branch runs.
                if ((changed & 0x11) == 16 && composer.z()) {
                    // composer.M() is the only call on this path; l1_2.b is not reached, so the
                    // label is not passed on.
                    composer.M();
                } else {
                    // The label is the only non-default argument. 131070 is 0x1FFFE, every bit set
                    // except bit 0, which lines up with position 0 as the one filled slot, and the
                    // flag 6 is 3 << 1. Cases that fill more slots change both numbers.
                    l1_2.b("스토어 열기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                // Indexes 1 to 7 repeat the shape of index 0, each with its own receiver name and
                // label.
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                // OutlinedButton here against Button for index 0; the name only changes the
                // message raised on a null scope.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("🔄 설치 상태 새로고침", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // SAF is Android's Storage Access Framework. This label is separate from the
                    // all-files-access permission named in the index-8 card.
                    l1_2.b("ROM 폴더 SAF 권한 부여", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("완료", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("건너뛰기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Same wording as index 4 plus a note about going on without device-model
                    // info, under an OutlinedButton receiver rather than TextButton.
                    l1_2.b("건너뛰기 (기종 정보 없이 진행)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 6:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("이 설정으로 스캔", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 7:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Index 22 repeats this cancel label with the same receiver and flags.
                    l1_2.b("취소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                // Indexes 8 to 11 expect s.p_2 rather than s.C_2, with a SectionCard receiver
                // name; passing a button scope here throws ClassCastException.
                s.p_2 columnScope = (s.p_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SectionCard");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Five rows in fixed order (ROM, BIOS, ES-DE, emulators, storage permission),
                    // each made of an icon string, a title and a description. The flag 438 is 6 +
                    // 48 + 384, that is 3 << 1, 3 << 4 and 3 << 7, one three-bit group for each of
                    // the three string arguments.
                    components.ResultUtils.requirementRow("\uD83C\uDFAE", "ROM 파일", "시스템별 폴더로 정리 (예: Emulation/ROMS/psx, /snes …)", composer, 438);
                    components.ResultUtils.requirementRow("\uD83E\uDDEC", "BIOS 파일", "필요한 시스템만 — 본인 소유 기기에서 직접 추출(dump). 완료 화면에서 현황·가이드 제공", composer, 438);
                    components.ResultUtils.requirementRow("\uD83D\uDCFA", "ES-DE 앱", "EmulationStation Desktop Edition 설치 (Play Store 또는 APK)", composer, 438);
                    components.ResultUtils.requirementRow("\uD83D\uDD79\uFE0F", "에뮬레이터", "RetroArch + 필요한 standalone 에뮬 설치", composer, 438);
                    // This row's text refers to the next step asking for all-files access. It is
                    // static text and does not check the permission.
                    components.ResultUtils.requirementRow("\uD83D\uDD13", "저장소 권한", "다음 단계에서 '모든 파일 접근' 허용 필요", composer, 438);
                }
                return Unit.INSTANCE;
            case 9:
                columnScope = (s.p_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SectionCard");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // One sectionText call with a single string, hence flag 6. Items are split by
                    // \n, and a blank line (\n\n) sets the closing warning about ROM file contents
                    // apart from the list.
                    components.ResultUtils.sectionText("• 설치된 앱 목록 (에뮬레이터만)\n• ROM 파일명과 폴더 경로\n• BIOS 파일 존재 여부\n• 기기 모델명, 안드로이드 버전\n\n⚠️ ROM 파일 내용 자체는 전송되지 않습니다.", composer, 6);
                }
                return Unit.INSTANCE;
            case 10:
                columnScope = (s.p_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SectionCard");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Fixed notice text about where collected data is kept and how it may be used,
                    // with flag 6 like index 9.
                    components.ResultUtils.sectionText("• 수집된 데이터는 NAS에 보관되어 ROM 정리·커뮤니티 공유에 활용될 수 있습니다.\n• 서버는 대한민국 개인 NAS에서 운영됩니다.", composer, 6);
                }
                return Unit.INSTANCE;
            case 11:
                columnScope = (s.p_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SectionCard");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Usage and responsibility notes, one bullet per line; the last section-card
                    // case before the button labels resume at index 12.
                    components.ResultUtils.sectionText("• 합법적으로 소유한 ROM/BIOS에만 사용하세요.\n• 사용 전 기존 ES-DE 설정을 백업하세요.\n• 이 프로그램 사용으로 인한 문제는 사용자 책임입니다.", composer, 6);
                }
                return Unit.INSTANCE;
            case 12:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("확인", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 13:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // First case that fills a second slot: packInt(13) goes in position 3, where
                    // other cases pass 0L. 131062 is 131070 minus 8, clearing bit 3, and 3078 is 6
                    // + 3072, adding 3 << 10. Indexes 19, 20 and 27 use the same pair with their
                    // own packInt arguments.
                    l1_2.b("📁 폴더 직접 선택", null, 0L, app.setup2.SetupUi.packInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 14:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("권한 설정 열기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 15:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Index 15, index 17 and the default branch show three distinct back labels:
                    // this one under TextButton, the shorter one under OutlinedButton, and the
                    // previous-step one.
                    l1_2.b("← 뒤로 가기", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Same output as index 1.
                    l1_2.b("🔄 설치 상태 새로고침", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 17:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("← 뒤로", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 18:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Fills position 2 instead of 0L: composer.k is called with D.c0_2.a, the
                    // result is cast to D.a0_2, and its field f is passed. 131066 is 131070 minus
                    // 4, clearing bit 2, yet the flag stays 6. A result that is not a D.a0_2
                    // throws ClassCastException.
                    l1_2.b("건너뛰고 결과 보기 →", null, ((D.a0_2) composer.k(D.c0_2.a)).f, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            case 19:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // packInt(16) here, 12 for indexes 20 and 27 and 13 for index 13; the mask and
                    // flag pair is the same as for index 13.
                    l1_2.b("처음으로", null, 0L, app.setup2.SetupUi.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 20:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("열기", null, 0L, app.setup2.SetupUi.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            case 21:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("덮어쓰기 적용", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 22:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Same text, receiver and flags as index 7.
                    l1_2.b("취소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 23:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("다시 적용", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 24:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Fills positions 3 and 5 with packInt(15) and x0.k_2.e. 131030 is 131070
                    // minus 40, clearing bits 3 and 5, and 199686 is 3078 + 196608, adding 3 << 16
                    // on top of the flags of index 13.
                    l1_2.b("⚡ ES-DE에 자동 적용", null, 0L, app.setup2.SetupUi.packInt(15), null, x0.k_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                }
                return Unit.INSTANCE;
            case 25:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("🔄 새로고침", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 26:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    l1_2.b("📖 BIOS 가이드", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 27:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Same packInt(12) argument and flags as index 20.
                    l1_2.b("가이드", null, 0L, app.setup2.SetupUi.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            // Catches index 28 (goPrevious) and any index without a case, so an out-of-range
            // instance still yields this label instead of throwing. It expects an s.C_2 scope like
            // the other button cases.
            default:
                buttonScope = (s.C_2) scope;
                composer = (F.o_2) composerObj;
                changed = ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.z()) {
                    composer.M();
                } else {
                    // Last of the plain-label calls that use flag 6 and mask 131070.
                    l1_2.b("← 이전", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
