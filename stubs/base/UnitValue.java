// Stand-in: kotlin.Unit under the name the code uses.
package base;

public interface UnitValue {
    UnitValue INSTANCE = W1.Unit.INSTANCE;
}
