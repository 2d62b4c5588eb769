// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code uses.
package suspend;

public abstract class SuspendBlock extends coroutines.SuspendLambda {
    public SuspendBlock(int arity, continuation.Completion completion) {
        super(arity, completion);
    }
}
