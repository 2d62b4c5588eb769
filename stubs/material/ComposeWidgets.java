// Stand-in: Material3 / foundation widgets (Button, Card, MaterialTheme, Checkbox, Switch, RadioButton, TextField, Column, Row, Box, LazyColumn, Image) under the name the code uses.
package material;

import runtime.Composer;
import runtime.Composer.Node;

/**
 * Material3 widgets as nodes of the composed tree. A parameter whose bit is set in the $default mask takes its default
 * (so a button left enabled by default is enabled). Besides the names the code calls, own composables may use
 * checkbox / switchToggle / radioButton / textField / column / row / box / lazyColumn / lazyGrid / image below.
 */
public final class ComposeWidgets {
    /** A button-like node of kind holding content (a composable lambda taking (RowScope, composer, changed)). */
    public static Node emitButton(String kind, Object onClick, Object modifier, boolean enabled, Object content, Object composer) {
        Node n = new Node(kind);
        n.onClick = onClick;
        n.enabled = enabled;
        n.modifier = modifier;
        return ((Composer) composer).container(n, content, Composer.Scope.INSTANCE, composer, 0);
    }

    /** Button; enabled is bit 2 of defaults. */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        // Shape, colours, elevation, border and content padding never reach the node here, unlike
        // Material3 Button, which draws with all of them.
        emitButton("button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        emitButton("textbutton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        emitButton("outlinedbutton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** Card: a container; content takes (ColumnScope, composer, changed). */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        Node n = new Node("card");
        // Colours, shape, elevation and border are dropped here, so the value cardColors builds
        // has no effect, while Material3 Card draws its container with them.
        n.modifier = modifier;
        ((Composer) composer).container(n, content, Composer.Scope.INSTANCE, composer, 0);
    }

    public static D.y_2 cardColors(long containerColor, long contentColor, Object composer, int changed, int defaults) {
        return new D.y_2(containerColor, contentColor);
    }

    /** MaterialTheme: provides the colour scheme (the default one when null) while content (composer, changed) runs. */
    public static void theme(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed) {
        Composer c = (Composer) composer;
        // Only the colour scheme is provided here; shapes and typography are ignored, unlike
        // MaterialTheme, which also provides them to its content.
        c.provide(D.c0_2.a, colorScheme != null ? colorScheme : material.ThemeSpec.DEFAULT, () -> Composer.call(content, composer, 0));
    }

    /** Checkbox(checked, onCheckedChange(Boolean), modifier, enabled, colors, interactionSource); enabled is bit 3 of defaults. */
    public static void checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        toggle("checkbox", checked, onCheckedChange, modifier, (defaults & 8) != 0 || enabled, composer);
    }

    /** Switch(checked, onCheckedChange(Boolean), modifier, thumbContent, enabled, colors, interactionSource); enabled is bit 4. */
    public static void switchToggle(boolean checked, Object onCheckedChange, Object modifier, Object thumbContent, boolean enabled, Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        toggle("switch", checked, onCheckedChange, modifier, (defaults & 16) != 0 || enabled, composer);
    }

    /** RadioButton(selected, onClick(), modifier, enabled, colors, interactionSource); enabled is bit 3. */
    public static void radioButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        Node n = toggle("radio", selected, null, modifier, (defaults & 8) != 0 || enabled, composer);
        n.onClick = onClick;
    }

    private static Node toggle(String kind, boolean checked, Object onChange, Object modifier, boolean enabled, Object composer) {
        Node n = ((Composer) composer).leaf(kind);
        n.checked = checked;
        n.onValueChange = onChange;
        n.modifier = modifier;
        n.enabled = enabled;
        return n;
    }

    /** TextField(value, onValueChange(String), modifier, enabled, label, placeholder): label is a String or a composable lambda; enabled is bit 3. */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object label, Object placeholder, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        Node n = c.leaf("field");
        n.value = value;
        n.onValueChange = onValueChange;
        n.modifier = modifier;
        n.enabled = (defaults & 8) != 0 || enabled;
        // When a label is given the placeholder is lost here, because only one of them becomes the
        // node's label, whereas Material3 TextField keeps both as separate slots.
        n.label = labelOf(label != null ? label : placeholder, c);
    }

    private static String labelOf(Object label, Composer c) {
        if (label == null || label instanceof String) {
            return (String) label;
        }
        // A composable label is reduced to its text here, whereas Material3 composes it into the
        // field's label slot.
        Node holder = c.container(new Node("label"), label, c, 0);
        c.currentNode().children.remove(holder);
        return holder.allText();
    }

    /** Column / Row / Box with content taking (scope, composer, changed). */
    public static void column(Object modifier, Object content, Object composer) {
        layout("column", modifier, content, composer);
    }

    public static void row(Object modifier, Object content, Object composer) {
        layout("row", modifier, content, composer);
    }

    public static void box(Object modifier, Object content, Object composer) {
        layout("box", modifier, content, composer);
    }

    private static void layout(String kind, Object modifier, Object content, Object composer) {
        Node n = new Node(kind);
        n.modifier = modifier;
        ((Composer) composer).container(n, content, Composer.Scope.INSTANCE, composer, 0);
    }

    /** LazyColumn / LazyVerticalGrid: content (a function of the list scope, t.f) adds intervals; every item is composed. */
    public static void lazyColumn(Object modifier, Object content, Object composer) {
        lazy("list", modifier, content, composer);
    }

    public static void lazyGrid(Object modifier, Object content, Object composer) {
        lazy("grid", modifier, content, composer);
    }

    private static void lazy(String kind, Object modifier, Object content, Object composer) {
        Composer c = (Composer) composer;
        t.f scope = new t.f();
        Composer.call(content, scope);
        Node n = new Node(kind);
        n.modifier = modifier;
        c.container(n, (kotlin.jvm.functions.Function0<Object>) () -> {
            for (grid.GridScope.Interval in : scope.intervals.all) {
                for (int i = 0; i < in.size; i++) {
                    c.startGroup(i);
                    Composer.call(in.item, Composer.Scope.INSTANCE, i, c, 0);
                    c.endGroup();
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** An image (AsyncImage / Image): a placeholder node showing its description. */
    public static void image(Object model, String contentDescription, Object modifier, Object composer) {
        Node n = ((Composer) composer).leaf("image");
        n.text = contentDescription;
        n.modifier = modifier;
    }
}
