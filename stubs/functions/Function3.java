// Stand-in: kotlin.jvm.functions.Function3 under the name the code uses (j = invoke).
package functions;

public interface Function3 extends app.functions.ComposableLambda3 {
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return j(p1, p2, p3);
    }

    default Object j(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
