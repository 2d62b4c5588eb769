// Stand-in: Compose runtime MutableState under the name the code uses.
package runtime;

public interface ComposeCallback extends app.compose.ComposeCallback {
}
