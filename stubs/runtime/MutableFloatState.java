// Stand-in: Compose runtime MutableFloatState under the name the code uses.
package runtime;

public interface MutableFloatState extends app.ui.ProgressIndicator {
}
