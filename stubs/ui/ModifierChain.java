// Stand-in: Compose UI Modifier (the modifier chain) under the name the code uses.
package ui;

/**
 * The one Modifier value behind every Modifier name. Size, padding, background, clip, scroll and weight only pass the
 * modifier along; clickable is kept, so a node whose modifier is clickable can be clicked.
 */
public class ModifierChain implements R.l_2, ui.Modifier, ui.UiModifier, modifiers.UiModifier, composeui.Modifier, composeui.ModifierChain, R.i_2, ui.ModifierCompanion, ui.ModifierRoot, ui.BaseModifier, modifiers.ModifierRoot, app.modifier.ModifierCompanion {
    public static final ModifierChain EMPTY = new ModifierChain(null, true);
    public final Object onClick;
    public final boolean clickEnabled;

    public ModifierChain(Object onClick, boolean clickEnabled) {
        this.onClick = onClick;
        this.clickEnabled = clickEnabled;
    }

    /** The modifier m stands for (null: the empty modifier). */
    public static ModifierChain of(Object m) {
        return m instanceof ModifierChain ? (ModifierChain) m : EMPTY;
    }

    public ModifierChain then(Object other) {
        ModifierChain o = of(other);
        // Unlike Compose's then, which chains both modifiers, this keeps one side: other if it has
        // a click handler, else this.
        return o.onClick != null ? o : this;
    }

    /** Modifier.clickable(enabled, onClick): onClick is a function object of no arguments. */
    public ModifierChain clickable(boolean enabled, Object onClick) {
        return new ModifierChain(onClick, enabled);
    }
}
