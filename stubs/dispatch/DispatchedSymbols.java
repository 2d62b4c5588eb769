// Stand-in: kotlinx.coroutines.internal.DispatchedContinuationKt symbols under the name the code uses.
package dispatch;

public final class DispatchedSymbols {
    public static final Object REUSABLE_CLAIMED = kotlinx.coroutines.internal.DispatchedContinuationKt.REUSABLE_CLAIMED;

    private DispatchedSymbols() {
    }
}
