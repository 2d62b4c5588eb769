// Stand-in: Compose UI Alignment.Companion under the name the code uses.
package ui;

public final class Alignments {
    public static final ui.Alignment CENTER_VERTICALLY = ui.Alignment.CenterVertically;
    public static final ui.Alignment HORIZONTAL_DEFAULT = ui.Alignment.Start;
    public static final ui.Alignment START = ui.Alignment.Start;
    public static final ui.Alignment TOP = ui.Alignment.Top;
    public static final ui.Alignment centerVertically = ui.Alignment.CenterVertically;
    public static final ui.Alignment start = ui.Alignment.Start;
    public static final ui.Alignment topStart = ui.Alignment.TopStart;
}
