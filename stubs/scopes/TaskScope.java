// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses.
package scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
