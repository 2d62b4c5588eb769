/*
 * Replays the selection list. It stores the four strings, the item list, the select and confirm
 * callbacks and a change mask. l() forwards them, with the composer it receives, to
 * SelectionScreen.SelectionList.
 */
package app.setup;

import app.select.SelectionScreen;

import java.util.List;

/**
 * {@link SelectionScreen#SelectionList} 를 저장된 인자로 다시 호출하는 재구성 콜백.
 *
 * 문자열 네 개, 항목 리스트, 항목 선택 콜백과 확인 콜백을 그대로 넘긴다.
 */
public final class SelectionListContent implements j2.e_2 {
	public final String title;
	public final String subtitle;
	public final String body;
	public final String buttonLabel;
	public final List items;
	public final j2.c_2 onSelect;
	public final j2.a_2 onConfirm;
	public final int changed;

	public SelectionListContent(String title, String subtitle, String body, String buttonLabel, List items, j2.c_2 onSelect, j2.a_2 onConfirm, int changed) {
		this.title = title;
		this.subtitle = subtitle;
		this.body = body;
		this.buttonLabel = buttonLabel;
		this.items = items;
		this.onSelect = onSelect;
		this.onConfirm = onConfirm;
		this.changed = changed;
	}

	@Override
	public final Object l(Object obj1, Object obj2) {
		F.o_2 composer = (F.o_2) obj1;

		// Bit 0 of the stored mask is set before F.q.N, so a mask of 6 reaches it as 7.
		int j = F.q.N(this.changed | 1);
		SelectionScreen.SelectionList(this.title, this.subtitle, this.body, this.buttonLabel, this.items, this.onSelect, this.onConfirm, composer, j);
		return kotlin.Unit.INSTANCE;
	}
}
