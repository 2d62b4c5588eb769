// Stand-in: kotlin.coroutines.CoroutineContext.Key under the name the code uses.
package coroutines;

public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key {
}
