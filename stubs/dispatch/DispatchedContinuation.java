// Stand-in: kotlinx.coroutines.internal.DispatchedContinuation under the name the code uses.
package dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** Its reusable cancellable-continuation slot and the updater that reads it. */
public abstract class DispatchedContinuation {
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> reusableState =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableCancellableContinuation");

    public volatile Object reusableCancellableContinuation;
}
