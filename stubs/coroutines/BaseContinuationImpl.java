// Stand-in: kotlin.coroutines.jvm.internal.BaseContinuationImpl under the name the code uses.
package coroutines;

/**
 * A real kotlin ContinuationImpl, so kotlinx.coroutines creates, intercepts and resumes the app's Java suspend bodies.
 * The forms the bodies override (create/b with each Continuation name, invokeSuspend/p) bridge to kotlin's
 * create(value, completion) and invokeSuspend; a real completion is adapted to the names the bodies cast to.
 */
public abstract class BaseContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements a2.d_2 {
    public final coroutinecontext.Continuation completion;

    public BaseContinuationImpl(coroutinecontext.Continuation completion) {
        super(completion);
        this.completion = completion;
    }

    @Override
    public coroutinecontext.CoroutineContext getContext() {
        return coroutinecontext.CoroutineContext.of(super.getContext());
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return create((continuations.Continuation) coroutinecontext.Continuation.of(completion), value);
    }

    public kotlin.coroutines.Continuation create(continuations.Continuation completion, Object value) {
        return create((app.continuation.Continuation) completion, value);
    }

    public kotlin.coroutines.Continuation create(app.continuation.Continuation completion, Object value) {
        return create((continuation.Completion) completion, value);
    }

    public kotlin.coroutines.Continuation create(continuation.Completion completion, Object value) {
        return create((kotlin.coroutines.Continuation<?>) completion, value);
    }

    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation<?> completion, Object value) {
        return b((a2.Continuation) completion, value);
    }

    public kotlin.coroutines.Continuation b(a2.Continuation completion, Object value) {
        return b((continuation.Continuation) completion, value);
    }

    public kotlin.coroutines.Continuation b(continuation.Continuation completion, Object value) {
        return b((a2.d_2) completion, value);
    }

    public kotlin.coroutines.Continuation b(a2.d_2 completion, Object value) {
        return b((kotlin.coroutines.Continuation<?>) completion, value);
    }

    public kotlin.coroutines.Continuation b(kotlin.coroutines.Continuation<?> completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }

    public Object p(Object result) {
        return invokeSuspend(result);
    }
}
