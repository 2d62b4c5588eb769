// Stand-in: Material3 LocalColorScheme under the name the code uses.
package widgets;

public final class ColorSchemeKt {
    public static final runtime.StateHolder LocalColorScheme = D.c0_2.a;
}
