// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses.
package t2;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
