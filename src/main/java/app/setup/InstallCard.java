/*
 * Lays out one installable component as an outer row. That row holds a column and then either an
 * installed mark or the caller's install button. The column holds a title row, with the bold name
 * and, for items that are not required, a badge, followed by the description and detail lines.
 * Each of the three nodes is opened with the same sequence of composer calls. The three a_2.k
 * calls, after the badge, after the detail line and at the end, pair with the title row, the
 * column and the outer row in that order.
 */
package app.setup;

import D.l1_2;

import F.S0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 설치 대상 컴포넌트 하나를 보여 주는 카드 내용.
 *
 * 굵은 이름 줄(필수 항목이 아니면 "권장" 표시)과 설명 두 줄을 그리고,
 * 오른쪽에는 설치되어 있으면 "✓ 설치됨", 아니면 전달받은 설치 버튼을 그림.
 */
public final class InstallCard implements j2.f {
	public final boolean installed;
	public final N.b_2 installButton;
	public final String description;
	public final String detail;
	public final String name;
	public final boolean required;

	public InstallCard(boolean installed, N.b_2 installButton, String description, String detail, String name, boolean required) {
		this.installed = installed;
		this.installButton = installButton;
		this.description = description;
		this.detail = detail;
		this.name = name;
		this.required = required;
	}

	@Override
	public final Object j(Object obj, Object obj2, Object obj3) {
		F.o_2 composer = (F.o_2) obj2;
		int intValue = ((Number) obj3).intValue();
		// A mask of 16 with z() true calls M() and emits nothing. Any mask with bit 0 set, such as
		// 17, builds the whole card.
		if ((intValue & 0x11) == 16 && composer.z()) {
			composer.M();
		} else {
			R.i_2 modifier = R.i_2.a;
			R.l_2 h2 = androidx.compose.foundation.layout.a_2.e(modifier, 12);
			R.c_2 verticalAlignment = R.a_2.d;
			composer.R(693286680);
			s.c_2 arrangement = s.h_2.a;
			i0.I_2 rowPolicy = s.B_2.a(arrangement, verticalAlignment, composer);
			composer.R(-1323940314);
			// The P_3 key and the n() locals are read before U(). Then m(nodeFactory) runs when O
			// is true and g0() runs otherwise. The column and the title row below repeat this
			// sequence with their own keys.
			int i = composer.P_3;
			F.k0_2 n = composer.n();
			k0.k_2 nodeFactory = k0.f.b;
			N.b_2 rowContent = i0.V_2.h(h2);
			composer.U();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.g0();
			}
			k0.e_2 setMeasurePolicy = k0.f.e;
			F.q.M(composer, setMeasurePolicy, rowPolicy);
			k0.e_2 setLocals = k0.f.d;
			F.q.M(composer, setLocals, n);
			k0.e_2 setHash = k0.f.f;
			// The hash setter is applied only when O is true or when H() differs from the key read
			// above, so an unchanged key skips it.
			if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(i))) {
				org.bouncycastle.pqc.crypto.xmss.a_2.i(i, composer, i, setHash);
			}
			rowContent.j(new F.C0_2(composer), composer, 0);
			composer.R(2058660585);
			R.l_2 columnModifier = s.C_2.a();
			composer.R(-483455358);
			i0.I_2 columnPolicy = s.o_2.a(s.h_2.c, R.a_2.e, composer);
			composer.R(-1323940314);
			int i2 = composer.P_3;
			F.k0_2 n2 = composer.n();
			N.b_2 columnContent = i0.V_2.h(columnModifier);
			composer.U();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.g0();
			}
			F.q.M(composer, setMeasurePolicy, columnPolicy);
			F.q.M(composer, setLocals, n2);
			if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(i2))) {
				org.bouncycastle.pqc.crypto.xmss.a_2.i(i2, composer, i2, setHash);
			}
			org.bouncycastle.pqc.crypto.xmss.a_2.j(0, columnContent, new F.C0_2(composer), composer, 2058660585);
			composer.R(693286680);
			i0.I_2 titleRowPolicy = s.B_2.a(arrangement, verticalAlignment, composer);
			composer.R(-1323940314);
			int i3 = composer.P_3;
			F.k0_2 n3 = composer.n();
			N.b_2 titleRowContent = i0.V_2.h(modifier);
			composer.U();
			if (composer.O) {
				composer.m(nodeFactory);
			} else {
				composer.g0();
			}
			F.q.M(composer, setMeasurePolicy, titleRowPolicy);
			F.q.M(composer, setLocals, n3);
			if (composer.O || !Intrinsics.areEqual(composer.H(), Integer.valueOf(i3))) {
				org.bouncycastle.pqc.crypto.xmss.a_2.i(i3, composer, i3, setHash);
			}
			org.bouncycastle.pqc.crypto.xmss.a_2.j(0, titleRowContent, new F.C0_2(composer), composer, 2058660585);
			x0.k_2 fontWeight = x0.k_2.d;
			long j = m2.a_2.C(15);
			// The name is drawn at size 15 with weight d. The badge beside it uses size 10 and the
			// theme's f color.
			l1_2.b(this.name, null, 0L, j, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
			composer.R(-2127396752);
			// The badge and its width-6 spacer are emitted only for components that are not
			// required.
			if (!this.required) {
				R.l_2 h3 = androidx.compose.foundation.layout.b_2.h(modifier, 6);
				o.p_2.c(composer, h3);
				long badgeSize = m2.a_2.C(10);
				l1_2.b("권장", null, ((D.a0_2) composer.k(D.c0_2.a)).f, badgeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
			}
			org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, false, true, false);
			composer.r(false);
			long j3 = m2.a_2.C(11);
			S0_2 colors = D.c0_2.a;
			long descriptionColor = ((D.a0_2) composer.k(colors)).s;
			// Description and detail share the theme's s color and differ only in size, 11 against
			// 10.
			l1_2.b(this.description, null, descriptionColor, j3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
			long j4 = m2.a_2.C(10);
			long detailColor = ((D.a0_2) composer.k(colors)).s;
			l1_2.b(this.detail, null, detailColor, j4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
			org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
			// Each branch opens with its own key through R and closes with r(false), so an edit to
			// one branch must keep that pair intact. The install button is invoked with the
			// composer and 0.
			if (this.installed) {
				composer.R(-1320958954);
				l1_2.b("✓ 설치됨", null, ((D.a0_2) composer.k(colors)).j, 0L, null, x0.k_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
				composer.r(false);
			} else {
				composer.R(-1320837403);
				this.installButton.l(composer, 0);
				composer.r(false);
			}
			org.bouncycastle.pqc.crypto.xmss.a_2.k(composer, false, true, false, false);
		}
		return kotlin.Unit.INSTANCE;
	}
}
