// Stand-in: Compose graphics Color helpers under the name the code uses.
package graphics;

public final class Colors {
    /** Color(argb): the packed sRGB colour value. */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** color.copy(alpha = alpha) */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        // Every colour is treated as sRGB and the low 32 bits are cleared, so a colour in another
        // colour space loses it, unlike Compose's copy, which keeps it.
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }
}
