// Stand-in: kotlin.ranges.RangesKt (until) under the name the code uses.
package util;

public final class RangesKt {
    public static ranges.IntRange until(int from, int to) {
        return new ranges.IntRange(kotlin.ranges.RangesKt.until(from, to));
    }
}
