// Stand-in: Compose foundation box measure policy under the name the code uses.
package layout;

public final class BoxLayout {
    public static i0.I_2 measurePolicy(Object alignment, boolean propagateMinConstraints, Object composer) {
        // Alignment and propagateMinConstraints are ignored here, while Compose builds its box
        // policy from them.
        return i0.I_2.BOX;
    }
}
