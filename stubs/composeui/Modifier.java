// Stand-in: Compose UI Modifier (type) under the name the code uses.
package composeui;

public interface Modifier {
    ui.ModifierChain empty = ui.ModifierChain.EMPTY;
}
