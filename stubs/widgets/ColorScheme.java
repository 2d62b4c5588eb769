// Stand-in: Material3 ColorScheme under the name the code uses.
package widgets;

public class ColorScheme extends widgets.Palette {
    public final long accent;
    public final long warning;

    public ColorScheme(long[] c) {
        super(c);
        this.accent = primary;
        this.warning = error;
    }
}
