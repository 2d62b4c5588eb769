// Stand-in: kotlin.Unit under its R8 name W1.k_2 (a = INSTANCE); the instance behind that name.
package W1;

public final class Unit implements k_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
