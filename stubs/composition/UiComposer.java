// Stand-in: Compose runtime Composer under the name the code uses.
package composition;

public class UiComposer extends runtime.UiComposer {
    public int keyHash;

    public UiComposer(Host host) {
        super(host);
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public Object remembered() {
        return rememberedValue();
    }

    public void remember(Object value) {
        updateRememberedValue(value);
    }

    public void reuseNode() {
        useNode();
    }
}
