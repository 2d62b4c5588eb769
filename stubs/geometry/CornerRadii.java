// Stand-in: Compose ui-geometry CornerRadius x/y under the name the code uses.
package geometry;

public final class CornerRadii {
    /** the high 32 bits as a float */
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** the low 32 bits as a float */
    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
