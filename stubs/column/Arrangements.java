// Stand-in: Compose foundation Arrangement under the name the code uses.
package column;

public final class Arrangements {
    public static final layout.SpacedArrangement top = layout.SpacedArrangement.TOP;
}
