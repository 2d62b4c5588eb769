// Stand-in: Material3 LocalColorScheme under the name the code uses.
package app.material;

public final class ThemeLocal {
    public static final runtime.StateHolder current = D.c0_2.a;
}
