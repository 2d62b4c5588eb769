// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses.
package coroutines;

public interface StateStore extends kotlinx.coroutines.CoroutineScope {
}
