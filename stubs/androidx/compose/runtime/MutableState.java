// Stand-in: Compose runtime MutableState (read from Kotlin) under the name the code uses.
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
