// Stand-in: Compose foundation Arrangement under the name the code uses.
package arrange;

public final class Arrangements {
    public static final layout.SpacedArrangement VERTICAL_DEFAULT = layout.SpacedArrangement.TOP;
}
