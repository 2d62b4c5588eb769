// Stand-in: Compose foundation RoundedCornerShape(dp) under the name the code uses.
package shape;

public final class DpKt {
    /** RoundedCornerShape(radius.dp) */
    public static RoundedShape dp(int radius) {
        return new RoundedShape(radius);
    }
}
