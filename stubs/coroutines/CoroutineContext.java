// Stand-in: kotlin.coroutines.CoroutineContext under the name the code uses.
package coroutines;

public interface CoroutineContext extends coroutinecontext.CoroutineContext {
}
