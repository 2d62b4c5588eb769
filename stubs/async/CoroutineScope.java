// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses.
package async;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
