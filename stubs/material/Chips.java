// Stand-in: Material3 AssistChip under the name the code uses.
package material;

public final class Chips {
    /** AssistChip(onClick, label, modifier, enabled, ...): a clickable "chip" node holding its label; enabled is bit 3. */
    public static void chip(Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape,
            Object colors, Object elevation, Object border, Object interactionSource, Object composer, int changed, int defaults) {
        runtime.Composer.Node n = new runtime.Composer.Node("chip");
        n.onClick = onClick;
        n.enabled = (defaults & 8) != 0 || enabled;
        n.modifier = modifier;
        ((runtime.Composer) composer).container(n, label, composer, 0);
    }
}
