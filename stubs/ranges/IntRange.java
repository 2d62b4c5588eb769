// Stand-in: kotlin.ranges.IntRange under the name the code uses (start/end = first/last).
package ranges;

public class IntRange implements Iterable<Integer> {
    public final kotlin.ranges.IntRange range;
    public final int start;
    public final int end;

    public IntRange(kotlin.ranges.IntRange range) {
        this.range = range;
        this.start = range.getFirst();
        this.end = range.getLast();
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(range.iterator());
    }
}
