// Stand-in: Material3 LocalColorScheme under the name the code uses.
package material;

public final class ColorSchemeLocals {
    public static final runtime.StateHolder localColorScheme = D.c0_2.a;
}
