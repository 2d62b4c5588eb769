// Stand-in: kotlin.coroutines.EmptyCoroutineContext under the name the code uses.
package coroutines;

public class EmptyCoroutineContext extends coroutinecontext.EmptyCoroutineContext {
}
