// Stand-in: Compose foundation Box restart block under the name the code uses.
package layoutbox;

/** Box's restart block: composes the box again with the same arguments. */
public class LayoutBoxUpdate implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object modifier;
    private final Object content;

    public LayoutBoxUpdate(Object modifier, Object content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed and defaults flags are dropped here, whereas Compose's restart block passes
        // them back to Box.
        material.ComposeWidgets.box(modifier, content, composer);
        return kotlin.Unit.INSTANCE;
    }
}
