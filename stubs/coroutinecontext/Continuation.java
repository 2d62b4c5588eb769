// Stand-in: kotlin.coroutines.Continuation under the name the code uses.
package coroutinecontext;

/** of() adapts a real continuation so it passes under every Continuation name (a2.d_2 extends them all). */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    CoroutineContext getContext();

    static a2.d_2 of(kotlin.coroutines.Continuation continuation) {
        return continuation == null || continuation instanceof a2.d_2 ? (a2.d_2) continuation : new Adapter(continuation);
    }

    final class Adapter implements a2.d_2 {
        final kotlin.coroutines.Continuation<Object> continuation;

        Adapter(kotlin.coroutines.Continuation<Object> continuation) {
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return CoroutineContext.of(continuation.getContext());
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }

        @Override
        public String toString() {
            return continuation.toString();
        }
    }
}
