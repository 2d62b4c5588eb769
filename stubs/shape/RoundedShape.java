// Stand-in: Compose foundation RoundedCornerShape under the name the code uses.
package shape;

/** RoundedCornerShape: only passed along. */
public class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
