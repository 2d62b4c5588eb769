// Stand-in: Compose foundation PressInteraction.Cancel under the name the code uses.
package interaction;

public class CancelEvent {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}
