// Stand-in: Material3 ColorDarkTokens surface tones under the name the code uses.
package tokens;

public final class SurfaceTones {
    public static final long surfaceBright = graphics.Colors.fromArgb(0xFF3B383EL);
    public static final long surfaceContainer = graphics.Colors.fromArgb(0xFF211F26L);
    public static final long surfaceContainerHigh = graphics.Colors.fromArgb(0xFF2B2930L);
    public static final long surfaceContainerHighest = graphics.Colors.fromArgb(0xFF36343BL);
    public static final long surfaceContainerLow = graphics.Colors.fromArgb(0xFF1D1B20L);
    public static final long surfaceContainerLowest = graphics.Colors.fromArgb(0xFF0F0D13L);
    public static final long surfaceDim = graphics.Colors.fromArgb(0xFF141218L);
}
