// Stand-in: kotlinx.coroutines.CancellableContinuationImpl under the name the code uses (detach = detachChild).
package cancellable;

public class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl {
    public CancellableContinuationImpl(kotlin.coroutines.Continuation delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void detach() {
        detachChild$kotlinx_coroutines_core();
    }
}
