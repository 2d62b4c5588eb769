// Stand-in: Material3 LocalColorScheme under the name the code uses.
package material;

public final class ThemeLocal {
    public static final runtime.StateHolder key = D.c0_2.a;
    public static final runtime.StateHolder LocalTheme = D.c0_2.a;
}
