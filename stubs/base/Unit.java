// Stand-in: kotlin.Unit under the name the code uses.
package base;

public interface Unit {
    Unit INSTANCE = W1.Unit.INSTANCE;
}
