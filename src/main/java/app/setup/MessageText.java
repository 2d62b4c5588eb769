/*
 * Draws one string in one of three forms chosen by kind. Kind 0 draws it as given. Kind 1 adds the
 * current-value prefix and draws it at size 12 in the theme's s color. Any other kind embeds it as
 * a folder path in a confirmation about writing XML under custom_systems.
 */
package app.setup;

import D.l1_2;

/**
 * 문자열 하나를 텍스트로 그리는 컴포저블 콜백:
 *   1. kind=0: 텍스트만 표시
 *   2. kind=1: '현재:' 접두사 + 텍스트 (작은 글씨, 안쪽 여백)
 *   3. 그 외: 텍스트 경로의 custom_systems 에 설정 XML 을 기록할지 묻는 확인 문구
 */
public final class MessageText implements j2.e_2 {
	public final int kind;
	public final String text;

	public MessageText(String str, int i) {
		this.kind = i;
		this.text = str;
	}

	@Override
	public final Object l(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				F.o_2 composer = (F.o_2) obj;
				// When mask & 3 equals 2 and z() is true, M() is called and nothing is drawn;
				// masks 0, 1 and 3 always draw.
				if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
					composer.M();
				} else {
					l1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				}
				return kotlin.Unit.INSTANCE;
			case 1:
				F.o_2 composer2 = (F.o_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer2.z()) {
					composer2.M();
				} else {
					String str = "현재: " + this.text;
					long j = m2.a_2.C(12);
			        long color = ((D.a0_2) composer2.k(D.c0_2.a)).s;
			        l1_2.b(str, androidx.compose.foundation.layout.a_2.e(R.i_2.a, 10), color, j, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
		        }
				return kotlin.Unit.INSTANCE;
			default:
				F.o_2 composer3 = (F.o_2) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && composer3.z()) {
					composer3.M();
				} else {
					// The text acts as a path prefix: a text of A yields A/custom_systems/
					// followed by the backup-and-overwrite question.
					l1_2.b(this.text + "/custom_systems/ 에 설정 XML을 기록합니다.\n\n기존 파일이 있으면 .bak 으로 백업한 뒤 덮어씁니다. 진행할까요?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
				}
				return kotlin.Unit.INSTANCE;
		}
	}
}
