// Stand-in: Material3 ColorScheme under the name the code uses.
package material;

/** ColorScheme as Theme.java builds it (the 36 colours in constructor order); DEFAULT is the scheme outside any theme. */
public class ThemeSpec extends app.material.ThemeSpec {
    public static final ThemeSpec DEFAULT = new ThemeSpec(
            graphics.Colors.fromArgb(0xFFD0BCFFL), graphics.Colors.fromArgb(0xFF381E72L), graphics.Colors.fromArgb(0xFF4F378BL),
            graphics.Colors.fromArgb(0xFFEADDFFL), graphics.Colors.fromArgb(0xFF6750A4L), graphics.Colors.fromArgb(0xFFCCC2DCL),
            graphics.Colors.fromArgb(0xFF332D41L), graphics.Colors.fromArgb(0xFF4A4458L), graphics.Colors.fromArgb(0xFFE8DEF8L),
            graphics.Colors.fromArgb(0xFFEFB8C8L), graphics.Colors.fromArgb(0xFF492532L), graphics.Colors.fromArgb(0xFF633B48L),
            graphics.Colors.fromArgb(0xFFFFD8E4L), graphics.Colors.fromArgb(0xFF141218L), graphics.Colors.fromArgb(0xFFE6E0E9L),
            graphics.Colors.fromArgb(0xFF141218L), graphics.Colors.fromArgb(0xFFE6E0E9L), graphics.Colors.fromArgb(0xFF49454FL),
            graphics.Colors.fromArgb(0xFFCAC4D0L), graphics.Colors.fromArgb(0xFFD0BCFFL), graphics.Colors.fromArgb(0xFFE6E0E9L),
            graphics.Colors.fromArgb(0xFF322F35L), graphics.Colors.fromArgb(0xFFF2B8B5L), graphics.Colors.fromArgb(0xFF601410L),
            graphics.Colors.fromArgb(0xFF8C1D18L), graphics.Colors.fromArgb(0xFFF9DEDCL), graphics.Colors.fromArgb(0xFF938F99L),
            graphics.Colors.fromArgb(0xFF49454FL), graphics.Colors.fromArgb(0xFF000000L), graphics.Colors.fromArgb(0xFF3B383EL),
            graphics.Colors.fromArgb(0xFF141218L), graphics.Colors.fromArgb(0xFF211F26L), graphics.Colors.fromArgb(0xFF2B2930L),
            graphics.Colors.fromArgb(0xFF36343BL), graphics.Colors.fromArgb(0xFF1D1B20L), graphics.Colors.fromArgb(0xFF0F0D13L));
    public final long primaryText;
    public final long secondaryText;
    public final long errorText;

    public ThemeSpec(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceDim, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest) {
        super(new long[]{primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest});
        // These three fields are extra here, since Material3 ColorScheme has no such members; they
        // copy onSurface, onSurfaceVariant and error.
        this.primaryText = onSurface;
        this.secondaryText = onSurfaceVariant;
        this.errorText = error;
    }
}
