// Stand-in: kotlin.jvm.functions.Function1 under the name the code uses (n = invoke).
package j2;

public interface c_2 extends kotlin.jvm.functions.Function1 {
    @Override
    default Object invoke(Object p1) {
        return n(p1);
    }

    default Object n(Object p1) {
        return invoke(p1);
    }
}
