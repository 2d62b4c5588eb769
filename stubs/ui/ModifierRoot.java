// Stand-in: Compose UI Modifier.Companion (type) under the name the code uses.
package ui;

public interface ModifierRoot {
    ui.ModifierChain INSTANCE = ui.ModifierChain.EMPTY;
    ui.ModifierChain companion = ui.ModifierChain.EMPTY;
}
