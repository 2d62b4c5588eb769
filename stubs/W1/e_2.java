// Stand-in: kotlin.Pair under the name the code uses.
package W1;

public class e_2 extends base.ValuePair<Object, Object> {
    public e_2(Object first, Object second) {
        super(first, second);
    }
}
