// Stand-in: kotlin.ranges.IntRange under the name the code uses.
package p2;

public final class b_2 extends ranges.IntRange {
    public b_2(kotlin.ranges.IntRange range) {
        super(range);
    }

    @Override
    public c_2 iterator() {
        return new c_2(range.iterator());
    }
}
