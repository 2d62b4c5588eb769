// Stand-in: Compose foundation Arrangement under the name the code uses.
package layout;

public final class Arrangements {
    public static final layout.SpacedArrangement START = layout.SpacedArrangement.START;
    public static final layout.SpacedArrangement TOP = layout.SpacedArrangement.TOP;
    public static final layout.SpacedArrangement start = layout.SpacedArrangement.START;
    public static final layout.SpacedArrangement top = layout.SpacedArrangement.TOP;
}
