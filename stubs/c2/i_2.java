// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under the name the code uses (b = create, l = invoke,
// p = invokeSuspend); invoke hands the body real scopes and continuations under the names it casts to.
package c2;

public abstract class i_2 extends coroutines.SuspendLambda {
    public i_2(int arity, a2.d_2 completion) {
        super(arity, completion);
    }

    public Object invoke(Object receiver, Object completion) {
        Object coroutineScope = receiver instanceof kotlinx.coroutines.CoroutineScope ? scope.CoroutineScope.of((kotlinx.coroutines.CoroutineScope) receiver) : receiver;
        return l(coroutineScope, coroutinecontext.Continuation.of((kotlin.coroutines.Continuation) completion));
    }

    public Object l(Object receiver, Object completion) {
        return invoke(receiver, completion);
    }
}
