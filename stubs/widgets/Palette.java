// Stand-in: Material3 ColorScheme under the name the code uses.
package widgets;

public class Palette extends widgets.ThemeSpec {

    public Palette(long[] c) {
        super(c);
    }
}
