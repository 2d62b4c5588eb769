// Stand-in: Material3 ColorScheme under the name the code uses.
package app.material;

public class ThemeSpec extends widgets.ColorScheme {
    public final long primaryColor;

    public ThemeSpec(long[] c) {
        super(c);
        this.primaryColor = primary;
    }
}
