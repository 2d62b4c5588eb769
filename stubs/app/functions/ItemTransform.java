// Stand-in: kotlin.jvm.functions.Function1 under the name the code uses (apply = invoke).
package app.functions;

public interface ItemTransform extends j2.Function1 {
    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return n(p1);
    }
}
