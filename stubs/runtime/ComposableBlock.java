// Stand-in: Compose runtime-saveable Saver save lambda under the name the code uses.
package runtime;

/** The save function of a Saver. */
public class ComposableBlock {
    public final Object save;

    public ComposableBlock(Object save) {
        this.save = save;
    }
}
