// Stand-in: Compose foundation RoundedCornerShape(dp) under the name the code uses.
package shape;

public final class Shapes {
    /** RoundedCornerShape(radius.dp) */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
