/*
 * Each invoke makes a new SavedStateViewModelInitializer with the stored kind and returns what it
 * gives for value, and the mapper itself keeps only kind.
 */
package labels;

/** The label transforms of SavedStateViewModelInitializer under the function type the Java cards cast to. */
public final class LabelMapper implements functions.SetupLinks {
    public final int kind;

    public LabelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return new app.installer.SavedStateViewModelInitializer(this.kind).invoke(value);
    }
}
