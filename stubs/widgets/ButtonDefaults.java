// Stand-in: Material3 ButtonDefaults under the name the code uses.
package widgets;

public final class ButtonDefaults {
    public static final material.ButtonColors DEFAULT = material.ButtonColors.DEFAULT;

    public static material.ButtonColors buttonColors(long containerColor, Object composer) {
        return new material.ButtonColors(containerColor);
    }
}
