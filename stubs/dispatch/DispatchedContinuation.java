// Stand-in: kotlinx.coroutines.internal.DispatchedContinuation under the name the code uses: its reusable
// cancellable-continuation slot and the updater that reads it.
package dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DispatchedContinuation {
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> reusableState =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableCancellableContinuation");

    public volatile Object reusableCancellableContinuation;
}
