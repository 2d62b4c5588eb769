/*
 * Adds a stored coroutine context and a slot for the intercepted continuation to the base
 * continuation. releaseIntercepted clears that slot, detaching any cancellable continuation still
 * held in the dispatched wrapper, and then marks the slot as released.
 */
package coroutines;

import cancellable.CancellableContinuationImpl;

import coroutinecontext.Continuation;
import coroutinecontext.ContextElement;
import coroutinecontext.ContinuationInterceptor;
import coroutinecontext.CoroutineContext;
import coroutinecontext.InterceptorKey;

import dispatch.DispatchedContinuation;
import dispatch.DispatchedSymbols;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public final CoroutineContext _context;
    public transient Continuation intercepted;

    public ContinuationImpl(Continuation continuation, CoroutineContext context) {
        super(continuation);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this._context;
        // Throws when the object was built without a context, which happens when the one-argument
        // constructor gets a null continuation.
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // There is nothing to release when interception never happened or returned this object
        // itself.
        if (continuation != null && continuation != this) {
            ContextElement element = getContext().get(InterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            // Busy-waits while another thread holds the reusable slot, so the state read next is
            // settled.
            while (DispatchedContinuation.reusableState.get(dispatched) == DispatchedSymbols.REUSABLE_CLAIMED) {
                // spin until the reusable slot is no longer claimed
            }
            Object state = DispatchedContinuation.reusableState.get(dispatched);
            CancellableContinuationImpl cancellable = state instanceof CancellableContinuationImpl
                    ? (CancellableContinuationImpl) state
                    : null;
            if (cancellable != null) {
                cancellable.detach();
            }
        }
        // Set even when nothing was detached, so the slot never points at the old intercepted
        // continuation afterwards.
        this.intercepted = ReleasedSentinel.INSTANCE;
    }

    public ContinuationImpl(Continuation continuation) {
        // Inherits the context from the completion; a null completion gives a null context.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
