// Stand-in: Compose runtime MutableFloatState under the name the code uses.
package runtime;

public interface ProgressIndicator extends MutableFloatState {
}
