// Stand-in: Material3 ColorScheme under the name the code uses.
package material;

public class ColorValues extends material.ColorScheme {
    public final long subtleText;
    public final long mutedColor;
    public final long successColor;
    public final long warningColor;
    public final long accentColor;
    public final long itemAccent;
    public final long secondaryAccent;
    public final long secondaryMuted;

    public ColorValues(long[] c) {
        super(c);
        this.subtleText = onSurfaceVariant;
        this.mutedColor = onSurfaceVariant;
        this.successColor = tertiary;
        this.warningColor = error;
        this.accentColor = primary;
        this.itemAccent = primary;
        this.secondaryAccent = secondary;
        this.secondaryMuted = onSecondaryContainer;
    }
}
