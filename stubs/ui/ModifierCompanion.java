// Stand-in: Compose UI Modifier.Companion (type) under the name the code uses.
package ui;

public interface ModifierCompanion {
    ui.ModifierChain INSTANCE = ui.ModifierChain.EMPTY;
}
