// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under the name the code uses (p = invokeSuspend).
package c2;

public abstract class c_2 extends coroutines.ContinuationImpl {
    public c_2(coroutinecontext.Continuation completion) {
        super(completion);
    }
}
