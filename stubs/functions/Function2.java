// Stand-in: kotlin.jvm.functions.Function2 under the name the code uses (l = invoke).
package functions;

public interface Function2 extends j2.Function2 {
    @Override
    default Object invoke(Object p1, Object p2) {
        return l(p1, p2);
    }

    default Object l(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
