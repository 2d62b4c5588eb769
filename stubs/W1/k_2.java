// Stand-in: kotlin.Unit under the name the code uses (a = INSTANCE).
package W1;

public interface k_2 {
    k_2 a = Unit.INSTANCE;
}
