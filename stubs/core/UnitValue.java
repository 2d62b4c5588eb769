// Stand-in: kotlin.Unit under the name the code uses.
package core;

public interface UnitValue {
    UnitValue instance = W1.Unit.INSTANCE;
}
