// Stand-in: Compose foundation Arrangement under the name the code uses.
package foundation;

public final class CompositionKeys {
    public static final layout.SpacedArrangement start = layout.SpacedArrangement.START;
    public static final layout.SpacedArrangement top = layout.SpacedArrangement.TOP;
}
