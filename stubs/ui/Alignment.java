// Stand-in: Compose UI Alignment under the name the code uses.
package ui;

/** The one Alignment value behind every alignment name; only passed along. */
public final class Alignment implements R.c_2, ui.HorizontalAlignment, ui.VerticalAlignment, composeui.HorizontalAlignment, composeui.VerticalAlignment, modifiers.HorizontalAlign {
    /**
     * Unlike Compose, each constant here is both a horizontal and a vertical alignment and carries
     * no bias.
     */
    public static final Alignment TopStart = new Alignment("TopStart");
    public static final Alignment Top = new Alignment("Top");
    public static final Alignment Start = new Alignment("Start");
    public static final Alignment CenterVertically = new Alignment("CenterVertically");
    public static final Alignment CenterHorizontally = new Alignment("CenterHorizontally");
    public final String name;

    private Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
