// Stand-in: Material3 CardColors under the name the code uses.
package D;

/** CardColors: only passed along. */
public class y_2 {
    /**
     * Only two colors are held; Material3 CardColors also holds disabled container and content
     * colors.
     */
    public final long containerColor;
    public final long contentColor;

    public y_2(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
