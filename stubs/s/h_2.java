// Stand-in: Compose foundation Arrangement under the name the code uses.
package s;

public final class h_2 {
    public static final layout.SpacedArrangement a = layout.SpacedArrangement.START;
    public static final layout.SpacedArrangement c = layout.SpacedArrangement.TOP;
}
