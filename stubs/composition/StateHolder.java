// Stand-in: Compose runtime MutableState under the name the code uses.
package composition;

public interface StateHolder extends runtime.ComposeCallback {
}
