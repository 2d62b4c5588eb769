// Stand-in: kotlin.jvm.functions.Function0 under the name the code uses (invoke, run and get are one call).
package functions;

public interface Action extends ActionLambda {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return get();
    }

    default Object get() {
        return invoke();
    }
}
