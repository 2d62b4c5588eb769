/*
 * Builds three kinds of card and button content for the emulator setup screen, chosen by kind.
 * These are a label for an install button, a card for one emulator guide with a launch button and
 * numbered steps, and a list card holding a title, a note and one guide card per entry. The three
 * Object fields are cast differently for each kind, so a caller must pass the types that kind
 * expects. The list kind creates a kind 1 instance for each guide and passes the same package
 * manager and context along.
 */
package app.setup;

import D.l1_2;

import F.S0_2;

import android.content.Context;
import android.content.pm.PackageManager;

import app.emulation.EmuOption;
import app.installer.EmuGuide;
import app.installer.EmuPlan;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

// kind 0: install button label, 1: one emulator guide card, otherwise: the guide list card.
public final class SetupStepContent2 implements j2.f {
    /**
     * 0 selects the button label, 1 the single guide card, and any other value the guide list
     * card.
     */
    public final int kind;
    /**
     * Cast to EmuOption for kind 0, EmuGuide for kind 1 and an ArrayList of EmuGuide otherwise; a
     * wrong type fails with a ClassCastException when j runs.
     */
    public final Object first;
    /**
     * Cast to EmuPlan for kind 0, where null is allowed, and to PackageManager for the other
     * kinds.
     */
    public final Object second;
    /**
     * Cast to F.Z_2 for kind 0 and to Context for the other kinds.
     */
    public final Object third;

    /**
     * The kind comes last, after the three values, unlike field order.
     */
    public SetupStepContent2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        // Each case null-checks its scope and applies the same skip test on the flags masked with
        // 17 and composer.z(). Each one calls composer.M() when skipped and returns Unit either
        // way.
        switch (this.kind) {
            case 0:
                s.C_2 rowScope = (s.C_2) obj;
                F.o_2 composer = (F.o_2) obj2;
                int intValue = ((Number) obj3).intValue();

                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");

                if ((intValue & 17) != 16 || !composer.z()) {
                    // The in-progress text wins whenever getValue() on the third field equals the
                    // option id, even when no plan exists. Otherwise a null plan gives the
                    // manual-install label and a non-null plan the install label. For example,
                    // with getValue() returning "x" and option id "x", the label is the
                    // in-progress text whatever the plan.
                    String label = Intrinsics.areEqual((String) ((F.Z_2) this.third).getValue(), ((EmuOption) this.first).id)
                            ? "진행 중..."
                            : (EmuPlan) this.second == null ? "수동 설치" : "설치";

                    l1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }

                return kotlin.Unit.INSTANCE;
            case 1:
                s.p_2 cardScope = (s.p_2) obj;
                F.o_2 composer2 = (F.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();

                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");

                if ((intValue2 & 17) != 16 || !composer2.z()) {
                    R.i_2 modifier = R.i_2.a;
                    // Padding here is 12, against 16 for the list card.
                    R.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.e(modifier, 12);
                    composer2.R(-483455358);
                    i0.I_2 columnPolicy = s.o_2.a(s.h_2.c, R.a_2.e, composer2);
                    composer2.R(-1323940314);
                    int columnKeyHash = composer2.P_3;
                    F.k0_2 columnLocals = composer2.n();

                    k0.k_2 nodeFactory = k0.f.b;

                    N.b_2 columnContent = i0.V_2.h(paddedModifier);
                    composer2.U();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.g0();
                    }

                    k0.e_2 setMeasurePolicy = k0.f.e;
                    F.q.M(composer2, setMeasurePolicy, columnPolicy);
                    k0.e_2 setLocals = k0.f.d;
                    F.q.M(composer2, setLocals, columnLocals);
                    k0.e_2 setKeyHash = k0.f.f;
                    if (composer2.O || !Intrinsics.areEqual(composer2.H(), columnKeyHash)) {
                        org.bouncycastle.pqc.crypto.xmss.a_2.i(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                    }
                    org.bouncycastle.pqc.crypto.xmss.a_2.j(0, columnContent, new F.C0_2(composer2), composer2, 2058660585);

                    R.c_2 rowAlignment = R.a_2.d;
                    composer2.R(693286680);
                    i0.I_2 rowPolicy = s.B_2.a(s.h_2.a, rowAlignment, composer2);
                    composer2.R(-1323940314);
                    int rowKeyHash = composer2.P_3;
                    F.k0_2 rowLocals = composer2.n();

                    N.b_2 rowContent = i0.V_2.h(modifier);
                    composer2.U();
                    if (composer2.O) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.g0();
                    }

                    F.q.M(composer2, setMeasurePolicy, rowPolicy);
                    F.q.M(composer2, setLocals, rowLocals);

                    if (composer2.O || !Intrinsics.areEqual(composer2.H(), rowKeyHash)) {
                        org.bouncycastle.pqc.crypto.xmss.a_2.i(rowKeyHash, composer2, rowKeyHash, setKeyHash);
                    }
                    org.bouncycastle.pqc.crypto.xmss.a_2.j(0, rowContent, new F.C0_2(composer2), composer2, 2058660585);

                    EmuGuide emuGuide = (EmuGuide) this.first;
                    String displayName = emuGuide.displayName;
                    x0.k_2 boldWeight = x0.k_2.e;
                    long titleSize = m2.a_2.C(14);
                    // The title uses the modifier returned by s.C_2.a(), size 14 and the bold
                    // weight.
                    l1_2.b(displayName, s.C_2.a(), 0L, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131028);

                    composer2.R(1165929841);
                    PackageManager packageManager = (PackageManager) this.second;
                    // Combining with | rather than || makes all three h() calls run on every pass.
                    boolean changed = composer2.h(packageManager) | composer2.h(emuGuide);
                    Context context = (Context) this.third;
                    boolean anyChanged = changed | composer2.h(context);
                    Object remembered = composer2.H();
                    // A new LaunchAppAction is built only when an h() check reports true or the
                    // stored value equals F.k_2.a; otherwise the stored instance is reused as the
                    // click handler.
                    if (anyChanged || remembered == F.k_2.a) {
                        remembered = new LaunchAppAction(packageManager, emuGuide, context);
                        composer2.d0(remembered);
                    }

                    j2.a_2 onClick = (j2.a_2) remembered;
                    // r(false) follows the R(1165929841) call made before the remembered action.
                    composer2.r(false);
                    // The button's content is the shared SetupLambdas.buttonContent and its click
                    // handler is the remembered action.
                    D.e0_2.f(onClick, null, false, null, null, null, null, null, null, SetupLambdas.buttonContent, composer2, 805306368, 510);

                    org.bouncycastle.pqc.crypto.xmss.a_2.k(composer2, false, true, false, false);

                    float spacing = 4;
                    o.p_2.c(composer2, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
                    composer2.R(-1006792567);

                    // index counts from 0 and number stays one ahead, so steps are numbered from
                    // 1: steps "A" and "B" become "1. A" and "2. B".
                    int index = 0;
                    for (Object step : emuGuide.steps) {
                        int number = index + 1;
                        // index starts at 0 and only takes the values of number, so this branch is
                        // reached only after number overflows past Integer.MAX_VALUE.
                        if (index < 0) {
                            X1.m_2.Q0();
                            throw null;
                        }

                        // Each step is cast to String, so a non-String entry throws a
                        // ClassCastException here.
                        String line = ((Number) (Object) Integer.valueOf(number)).intValue() + ". " + ((String) step);

                        long stepSize = m2.a_2.C(11);
                        // Steps are drawn at size 11 with color field s of the value composer.k
                        // returns for D.c0_2.a, read again for every step.
                        long stepColor = ((D.a0_2) composer2.k(D.c0_2.a)).s;

                        l1_2.b(line, androidx.compose.foundation.layout.a_2.h(modifier, spacing, 2, 0.0F, 0.0F, 12), stepColor, stepSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
                        index = number;
                    }

                    // With an empty step list the card holds only the title row and the button.
                    org.bouncycastle.pqc.crypto.xmss.a_2.k(composer2, false, false, true, false);
                    composer2.r(false);
                } else {
                    composer2.M();
                }

                return kotlin.Unit.INSTANCE;
            default:
                s.p_2 listScope = (s.p_2) obj;
                F.o_2 composer3 = (F.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();

                Intrinsics.checkNotNullParameter(listScope, "$this$Card");

                if ((intValue3 & 17) != 16 || !composer3.z()) {
                    R.i_2 listModifier = R.i_2.a;
                    // The list column is padded by 16.
                    R.l_2 listPadded = androidx.compose.foundation.layout.a_2.e(listModifier, 16);

                    composer3.R(-483455358);
                    i0.I_2 listPolicy = s.o_2.a(s.h_2.c, R.a_2.e, composer3);

                    composer3.R(-1323940314);
                    int listKeyHash = composer3.P_3;
                    F.k0_2 listLocals = composer3.n();

                    k0.k_2 listNodeFactory = k0.f.b;

                    N.b_2 listContent = i0.V_2.h(listPadded);
                    composer3.U();
                    if (composer3.O) {
                        composer3.m(listNodeFactory);
                    } else {
                        composer3.g0();
                    }

                    F.q.M(composer3, k0.f.e, listPolicy);
                    F.q.M(composer3, k0.f.d, listLocals);

                    k0.e_2 listSetKeyHash = k0.f.f;
                    if (composer3.O || !Intrinsics.areEqual(composer3.H(), listKeyHash)) {
                        org.bouncycastle.pqc.crypto.xmss.a_2.i(listKeyHash, composer3, listKeyHash, listSetKeyHash);
                    }
                    org.bouncycastle.pqc.crypto.xmss.a_2.j(0, listContent, new F.C0_2(composer3), composer3, 2058660585);

                    x0.k_2 titleWeight = x0.k_2.f;
                    // The title uses size 16 and weight x0.k_2.f.
                    l1_2.b("📖 에뮬 인앱 설정 가이드", null, 0L, m2.a_2.C(16), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199686, 0, 131030);

                    long noteSize = m2.a_2.C(12);
                    // The note is smaller, at 12, and uses color field i of the same value that
                    // supplies the step color.
                    long noteColor = ((D.a0_2) composer3.k(D.c0_2.a)).i;
                    float listSpacing = 4;

                    // The note says that on Android 13 and later the app cannot write other apps'
                    // internal conf files, that the folders already exist, and that each path must
                    // be selected inside the emulator.
                    l1_2.b("Android 13 이상에서는 ES-EZ 가 타 앱의 내부 conf 파일에 직접 쓸 수 없습니다. ES-EZ 가 폴더는 모두 만들어 두었으니, 아래 절차대로 각 에뮬 안에서 경로만 '선택' 하세요.", androidx.compose.foundation.layout.a_2.h(listModifier, 0.0F, listSpacing, 0.0F, 8, 5), noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3126, 0, 131056);
                    composer3.R(-919797745);

                    // An empty list emits no guide cards and leaves only the title and the note.
                    for (EmuGuide guide : (ArrayList<EmuGuide>) this.first) {
                        R.l_2 cardModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.a, 0.0F, listSpacing, 1);

                        S0_2 colorsLocal = D.c0_2.a;
                        // Card colors are rebuilt for every guide from fields p and q of the same
                        // value.
                        D.y_2 cardColors = D.e0_2.i(((D.a0_2) composer3.k(colorsLocal)).p, ((D.a0_2) composer3.k(colorsLocal)).q, composer3, 0, 12);
                        Context guideContext = (Context) this.third;

                        // Each guide card's content is a kind 1 instance given the guide, the
                        // second field as package manager and the third as context, matching the
                        // casts in case 1.
                        D.e0_2.b(cardModifier, null, cardColors, null, null, N.g_2.b(composer3, 1339516549, new SetupStepContent2(guide, (PackageManager) this.second, guideContext, 1)), composer3, 196614, 26);
                    }

                    org.bouncycastle.pqc.crypto.xmss.a_2.k(composer3, false, false, true, false);
                    composer3.r(false);
                } else {
                    composer3.M();
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
