// Stand-in: kotlin.jvm.functions.Function0 under the name the code uses (d = invoke); every Function0 name.
package j2;

public interface a_2 extends app.functions.Action {
    @Override
    default Object get() {
        return d();
    }

    default Object d() {
        return invoke();
    }
}
