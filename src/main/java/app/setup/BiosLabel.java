/*
 * Recomposition callback that redraws a section label with the stored spacing and text.
 */
package app.setup;

public final class BiosLabel implements functions.ComposableFunction2 {
    public final float spacing;
    public final String text;
    public final int changedFlags;

    public BiosLabel(float spacing, String text, int changedFlags) {
        this.spacing = spacing;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        runtime.Composer currentComposer = (runtime.Composer) composer;
        ((Integer) changed).getClass();
        // The runtime's changed argument is only null-checked; the stored flags, with bit 1 set,
        // are passed through updateChangedFlags instead.
        int i = runtime.ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
        sections.SectionLabels.label(spacing, text, currentComposer, i);
        return kotlin.Unit.INSTANCE;
    }
}
