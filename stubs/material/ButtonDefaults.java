// Stand-in: Material3 ButtonDefaults.buttonColors under the name the code uses.
package material;

public final class ButtonDefaults {
    public static ButtonColors buttonColors(long containerColor, Object composer) {
        // Only the container colour is kept, while Material3 buttonColors also sets content and
        // disabled colours.
        return new ButtonColors(containerColor);
    }
}
