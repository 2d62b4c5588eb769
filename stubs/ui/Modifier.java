// Stand-in: Compose UI Modifier (type) under the name the code uses.
package ui;

public interface Modifier {
    ui.ModifierChain INSTANCE = ui.ModifierChain.EMPTY;
}
