/*
 * Replays one setup component row: it holds the row's name, texts, installed and required flags,
 * content callback and change mask, and l() passes them unchanged, with the received composer, to
 * SetupScreen.ComponentItem.
 */
package app.setup;

/**
 * {@link SetupScreen#ComponentItem} 을 저장된 인자로 다시 호출하는 재구성 콜백.
 */
public final class ComponentItemContent implements j2.e_2 {
	public final String name;
	public final String description;
	public final String detail;
	public final boolean installed;
	public final boolean required;
	public final N.b_2 content;
	public final int changed;

	public ComponentItemContent(String name, String description, String detail, boolean installed, boolean required, N.b_2 content, int changed) {
		this.name = name;
		this.description = description;
		this.detail = detail;
		this.installed = installed;
		this.required = required;
		this.content = content;
		this.changed = changed;
	}

	@Override
	public final Object l(Object obj, Object obj2) {
		F.o_2 composer = (F.o_2) obj;

		// Bit 0 of the stored mask is set before F.q.N, so a mask of 4 goes in as 5.
		int updated = F.q.N(this.changed | 1);
		SetupScreen.ComponentItem(this.name, this.description, this.detail, this.installed, this.required, this.content, composer, updated);
		return kotlin.Unit.INSTANCE;
	}
}
