// Stand-in: Compose runtime Composer (ComposerImpl) under the name the code uses.
package F;

/** The composer under its R8 names; every composer created is one of these, so it passes as every composer name. */
public class o_2 extends composition.UiComposer {
    public boolean O;
    public int P_3;

    public o_2(Host host) {
        super(host);
    }

    public void S(int key) {
        startRestartGroup(key);
    }

    public p0_2 t() {
        return endRestartGroup();
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean z() {
        return getSkipping();
    }

    public void M() {
        skipToGroupEnd();
    }

    public Object H() {
        return rememberedValue();
    }

    public void d0(Object value) {
        updateRememberedValue(value);
    }

    public Object k(Object local) {
        return consume(local);
    }

    public Locals n() {
        return Locals.INSTANCE;
    }

    public void U() {
        startNode();
    }

    public void m(Object factory) {
        createNode(factory);
    }

    public void g0() {
        useNode();
    }
}
