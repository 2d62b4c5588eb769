// Stand-in: Compose runtime RecomposeScope under the name the code uses.
package runtime;

/** RecomposeScope: the restart block is kept but never needed, since every frame re-runs the whole content. */
public class RecomposeScope {
    /**
     * Compose's RecomposeScope declares invalidate() to request recomposition, but this stub has
     * no such method.
     */
    public Object block;
}
