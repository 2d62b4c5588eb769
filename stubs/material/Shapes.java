// Stand-in: Material3 Shapes under the name the code uses.
package material;

/** Material3 Shapes: small is the only one read. */
public class Shapes {
    /**
     * Only small exists here, while Material3 Shapes also has extraSmall, medium, large and
     * extraLarge.
     */
    public final shape.RoundedShape small = new shape.RoundedShape(8);
}
