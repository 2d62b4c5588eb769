// Stand-in: Compose runtime Composer under the name the code uses.
package runtime;

public class UiComposer extends Composer {
    public int currentCompositeKeyHash;

    public UiComposer(Host host) {
        super(host);
    }

    public void skipCurrentGroup() {
        skipToGroupEnd();
    }

    /** startReusableNode under this name. */
    public void endToTarget() {
        startNode();
    }

    public Locals getCompositionLocalMap() {
        // This always gives the same map. In Compose, the map holds the locals provided at the
        // current point of the composition.
        return Locals.INSTANCE;
    }
}
