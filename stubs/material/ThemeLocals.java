// Stand-in: Material3 LocalColorScheme under the name the code uses.
package material;

public final class ThemeLocals {
    public static final runtime.StateHolder colors = D.c0_2.a;
}
