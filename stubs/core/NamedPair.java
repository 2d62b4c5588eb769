// Stand-in: kotlin.Pair under the name the code uses.
package core;

public class NamedPair extends base.ValuePair<Object, Object> {
    public NamedPair(Object first, Object second) {
        super(first, second);
    }
}
