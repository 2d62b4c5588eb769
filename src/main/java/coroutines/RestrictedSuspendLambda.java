/*
 * A restricted continuation that is also a function object with arity fixed at 2, whatever lambda
 * it backs. toString renders the lambda through the reflection factory when no completion is
 * attached, and falls back to the continuation's own text once one is.
 */
package coroutines;

import coroutinecontext.Continuation;

import runtime.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;
import runtime.ReflectionFactory;

public abstract class RestrictedSuspendLambda extends RestrictedContinuation implements FunctionBase {
    public final int arity;

    public RestrictedSuspendLambda(Continuation completion) {
        super(completion);
        this.arity = 2;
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
