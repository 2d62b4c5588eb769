// Stand-in: kotlin.coroutines.CoroutineContext under the name the code uses; of() adapts a real context.
package coroutinecontext;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    default ContextElement get(Object key) {
        Element element = get((Key) key);
        return element == null ? null : (ContextElement) of(element);
    }

    static CoroutineContext of(kotlin.coroutines.CoroutineContext context) {
        if (context == null || context instanceof CoroutineContext) {
            return (CoroutineContext) context;
        }
        return context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? EmptyCoroutineContext.INSTANCE : new Adapter(context);
    }

    /** A real context or element seen under the stand-in names; every call goes to it. */
    final class Adapter implements coroutines.ContextElement, ContinuationInterceptor {
        final kotlin.coroutines.CoroutineContext context;

        Adapter(kotlin.coroutines.CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public Key<?> getKey() {
            return ((Element) context).getKey();
        }

        @Override
        public <T> kotlin.coroutines.Continuation<T> interceptContinuation(kotlin.coroutines.Continuation<? super T> continuation) {
            return ((kotlin.coroutines.ContinuationInterceptor) context).interceptContinuation(continuation);
        }

        @Override
        public void releaseInterceptedContinuation(kotlin.coroutines.Continuation<?> continuation) {
            ((kotlin.coroutines.ContinuationInterceptor) context).releaseInterceptedContinuation(continuation);
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
