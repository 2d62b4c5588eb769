// Stand-in: Compose foundation Arrangement (spacedBy) under the name the code uses.
package layout;

/** The one Arrangement value behind every arrangement name (Top, Start, spacedBy(n)); only passed along. */
public class SpacedArrangement implements s.c_2, layout.HorizontalArrangement, layout.VerticalArrangement, foundation.HorizontalArrangement {
    public static final SpacedArrangement TOP = new SpacedArrangement(0);
    public static final SpacedArrangement START = new SpacedArrangement(0);
    public final float spacing;

    public SpacedArrangement(float spacing) {
        this.spacing = spacing;
    }
}
