// Stand-in: Compose ui-unit TextUnit (sp) under the name the code uses.
package units;

public final class Units {
    /** Int.sp: a packed TextUnit (sp type bit, float bits). */
    public static long sp(int value) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
