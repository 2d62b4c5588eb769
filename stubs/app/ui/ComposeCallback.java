// Stand-in: Compose runtime MutableState under the name the code uses.
package app.ui;

/** Java-declared so Kotlin callers can call setValue(Any?) by name. */
public interface ComposeCallback extends runtime.MutableState {
}
