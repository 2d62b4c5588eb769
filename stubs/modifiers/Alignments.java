// Stand-in: Compose UI Alignment.Companion under the name the code uses.
package modifiers;

public final class Alignments {
    public static final ui.Alignment centerHorizontally = ui.Alignment.CenterHorizontally;
}
