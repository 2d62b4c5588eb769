// Stand-in: Compose graphics Color.copy(alpha) under the name the code uses.
package graphics;

public final class ColorMath {
    public static long withAlpha(float alpha, long color) {
        return Colors.withAlpha(alpha, color);
    }
}
