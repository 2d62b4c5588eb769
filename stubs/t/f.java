// Stand-in: Compose foundation LazyListIntervalContent under the name the code uses.
package t;

public class f extends lazy.LazyListScope {
    /** the interval list (a.a = addInterval) */
    public final grid.GridScope.Intervals a = intervals;
}
