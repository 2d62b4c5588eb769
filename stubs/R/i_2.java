// Stand-in: Compose UI Modifier.Companion (type) under the name the code uses.
package R;

public interface i_2 {
    ui.ModifierChain a = ui.ModifierChain.EMPTY;
}
