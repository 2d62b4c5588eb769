// Stand-in: Material3 LocalColorScheme under the name the code uses.
package D;

public final class c0_2 {
    /** LocalColorScheme (default: material.ThemeSpec.DEFAULT) */
    public static final runtime.StateHolder a = runtime.StateHolder.of(material.ThemeSpec.DEFAULT);
}
