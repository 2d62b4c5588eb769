// Stand-in: Compose UI Alignment.Companion under the name the code uses.
package composeui;

public final class Alignment {
    public static final ui.Alignment centerVertically = ui.Alignment.CenterVertically;
    public static final ui.Alignment start = ui.Alignment.Start;
    public static final ui.Alignment top = ui.Alignment.Top;
}
