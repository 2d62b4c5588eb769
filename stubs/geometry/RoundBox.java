// Stand-in: Compose ui-geometry RoundRect under the name the code uses.
package geometry;

/** RoundRect's corner radii (packed CornerRadius values). */
public class RoundBox {
    /**
     * Only the corner radii are kept in this stub, while Compose's RoundRect also holds left, top,
     * right and bottom.
     */
    public long topLeftRadius;
    public long topRightRadius;
    public long bottomRightRadius;
    public long bottomLeftRadius;
}
