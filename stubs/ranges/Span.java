// Stand-in: kotlin.ranges.IntRange under the name the code uses (of = until).
package ranges;

public final class Span extends IntRange {
    public Span(kotlin.ranges.IntRange range) {
        super(range);
    }

    public static Span of(int from, int to) {
        return new Span(kotlin.ranges.RangesKt.until(from, to));
    }
}
