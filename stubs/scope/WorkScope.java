// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses.
package scope;

public interface WorkScope extends kotlinx.coroutines.CoroutineScope {
}
