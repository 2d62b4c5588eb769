// Stand-in: kotlin.coroutines.jvm.internal.CompletedContinuation under the name the code uses.
package coroutines;

public final class ReleasedSentinel {
    /**
     * This wraps Kotlin's CompletedContinuation in an adapter, so it is not the same object as
     * Kotlin's sentinel.
     */
    public static final coroutinecontext.Continuation INSTANCE = coroutinecontext.Continuation.of(kotlin.coroutines.jvm.internal.CompletedContinuation.INSTANCE);

    private ReleasedSentinel() {
    }
}
