// Stand-in: Compose foundation PressInteraction.Press under the name the code uses.
package interaction;

public class PressEvent {
}
