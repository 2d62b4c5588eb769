// Stand-in: Material3 LocalColorScheme under the name the code uses.
package widgets;

public final class ThemeLocal {
    public static final runtime.StateHolder local = D.c0_2.a;
}
