// Stand-in: Material3 Surface under the name the code uses.
package material;

public final class Surface {
    /** Surface: a container; content takes (composer, changed). */
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            Object content, Object composer, int changed, int defaults) {
        // Shape, colours, elevations and border are ignored, unlike Material3 Surface, which draws
        // with them.
        runtime.Composer.Node n = new runtime.Composer.Node("surface");
        n.modifier = modifier;
        ((runtime.Composer) composer).container(n, content, composer, 0);
    }
}
