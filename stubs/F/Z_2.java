// Stand-in: Compose runtime MutableState under the name the code uses.
package F;

public interface Z_2 extends app.ui.ComposeCallback {
}
