// Stand-in: kotlin.Pair under the name the code uses.
package W1;

public class Pair extends base.ValuePair<Object, Object> {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
