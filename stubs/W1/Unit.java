// Stand-in: kotlin.Unit under the names the code uses; the one instance behind every Unit name.
package W1;

public final class Unit implements k_2, core.Unit, core.UnitValue, base.Unit, base.UnitValue, app.lang.Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
