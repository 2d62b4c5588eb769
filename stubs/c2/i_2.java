// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code uses (b = create, l = invoke, p = invokeSuspend).
package c2;

/** invoke hands the body its receiver and a continuation under the names it casts to. */
public abstract class i_2 extends coroutines.SuspendLambda {
    public i_2(int arity, a2.d_2 completion) {
        super(arity, completion);
    }

    public Object invoke(Object receiver, Object completion) {
        return l(receiver, coroutinecontext.Continuation.of((kotlin.coroutines.Continuation) completion));
    }

    public Object l(Object receiver, Object completion) {
        return invoke(receiver, completion);
    }
}
