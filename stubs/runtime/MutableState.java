// Stand-in: Compose runtime MutableState under the name the code uses.
package runtime;

/** The state names form one line (each passes where the next one up is expected); runtime.ComposeUpdater.SnapshotState implements them all. */
public interface MutableState extends ReadableState, androidx.compose.runtime.MutableState<Object> {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
