// Stand-in: the boxed kotlin.Result under the name the code uses.
package base;

public class Outcome extends W1.Result {
    public Outcome(Object value) {
        super(value);
    }
}
