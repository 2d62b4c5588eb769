/*
 * A suspending lambda body that reports the arity passed to it and takes its context from
 * ContinuationImpl. It describes itself with the rendered lambda text while it has no completion,
 * and with the continuation's own text once it is bound to one.
 */
package coroutines;

import coroutinecontext.Continuation;

import runtime.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;
import runtime.ReflectionFactory;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public SuspendLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String renderLambdaToString;
        if (this.completion == null) {
            Reflection.factory.getClass();
            renderLambdaToString = ReflectionFactory.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        } else {
            renderLambdaToString = super.toString();
        }
        return renderLambdaToString;
    }
}
