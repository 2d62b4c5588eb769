// Stand-in: Compose UI Modifier.Companion (type) under the name the code uses.
package modifiers;

public interface ModifierRoot {
    ui.ModifierChain instance = ui.ModifierChain.EMPTY;
}
