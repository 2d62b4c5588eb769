// Stand-in: kotlin.coroutines.EmptyCoroutineContext under the name the code uses.
package coroutinecontext;

public class EmptyCoroutineContext {
    /**
     * A wrapper around Kotlin's EmptyCoroutineContext, not that object itself, so an identity
     * check against Kotlin's empty context is false.
     */
    public static final coroutines.CoroutineContext INSTANCE = new CoroutineContext.Adapter(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
}
