// Stand-in: Material3 ButtonColors under the name the code uses.
package material;

/** ButtonColors: only passed along. */
public class ButtonColors implements ButtonColorSet, foundation.ButtonColorValue {
    public static final ButtonColors DEFAULT = new ButtonColors(0L);
    public final long containerColor;

    public ButtonColors(long containerColor) {
        this.containerColor = containerColor;
    }
}
