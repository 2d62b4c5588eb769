// Stand-in: kotlin.ranges.RangesKt under the name the code uses (y = until).
package o;

public final class t_2 {
    public static p2.b_2 y(int from, int to) {
        return new p2.b_2(kotlin.ranges.RangesKt.until(from, to));
    }
}
