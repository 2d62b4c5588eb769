// Stand-in: Material3 LocalColorScheme under the name the code uses.
package widgets;

public final class PaletteLocal {
    public static final runtime.StateHolder CURRENT = D.c0_2.a;
}
