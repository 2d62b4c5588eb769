/*
 * Base for continuations that may only run with the empty context: the constructor rejects a
 * completion that carries any other context, and getContext always returns the empty one.
 */
package coroutines;

import coroutinecontext.Continuation;
import coroutinecontext.CoroutineContext;
import coroutinecontext.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
    public RestrictedContinuation(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
