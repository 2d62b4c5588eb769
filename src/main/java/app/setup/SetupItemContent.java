/*
 * Deferred call to SetupItems.SetupItem: the constructor captures all twelve item arguments plus
 * two change-flag words, and l replays that exact call with the composer it is given.
 */
package app.setup;

public final class SetupItemContent implements j2.e_2 {
    public final String title;
    public final String subtitle;
    public final int size;
    public final String packageName;
    public final boolean isLast;
    public final float progress;
    public final String detail;
    public final app.model.ItemDetails modifier;
    public final j2.c_2 content;
    public final j2.a_2 onPrimary;
    public final j2.a_2 onSecondary;
    public final j2.a_2 onExtra;
    /**
     * changed and changed1 are the flag words from the first call; they are stored raw and only
     * adjusted through F.q.N when l runs.
     */
    public final int changed;
    public final int changed1;

    public SetupItemContent(String title, String subtitle, int size, String packageName, boolean isLast, float progress, String detail, app.model.ItemDetails modifier, j2.c_2 content, j2.a_2 onPrimary, j2.a_2 onSecondary, j2.a_2 onExtra, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.packageName = packageName;
        this.isLast = isLast;
        this.progress = progress;
        this.detail = detail;
        this.modifier = modifier;
        this.content = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onExtra = onExtra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object l(Object composerArg, Object flagsArg) {
        F.o_2 composer = (F.o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // Only changed gets its lowest bit forced on before F.q.N; changed1 passes through
        // untouched. For example, a stored changed of 6 becomes 7 first.
        int updatedChanged = F.q.N(this.changed | 1);
        int updatedChanged1 = F.q.N(this.changed1);
        app.common.SetupItems.SetupItem(this.title, this.subtitle, this.size, this.packageName, this.isLast, this.progress, this.detail, this.modifier, this.content, this.onPrimary, this.onSecondary, this.onExtra, composer, updatedChanged, updatedChanged1);
        return kotlin.Unit.INSTANCE;
    }
}
