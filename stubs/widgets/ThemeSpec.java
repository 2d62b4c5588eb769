// Stand-in: Material3 ColorScheme under the name the code uses.
package widgets;

public class ThemeSpec extends material.ColorValues {
    public final long alert;
    public final long subtle;

    public ThemeSpec(long[] c) {
        super(c);
        this.alert = error;
        this.subtle = onSurfaceVariant;
    }
}
