// Stand-in: Compose foundation Arrangement.spacedBy under the name the code uses.
package foundation;

public class SpacedArrangement extends layout.SpacedArrangement {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
