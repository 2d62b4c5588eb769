// Stand-in: kotlin.Pair under the name the code uses; every Pair name extends it.
package base;

/**
 * equals and hashCode here compare identity, unlike kotlin.Pair, whose equality compares first and
 * second.
 */
public class ValuePair<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(first, second).toString();
    }
}
