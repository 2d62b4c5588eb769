// Stand-in: kotlin.comparisons.ComparisonsKt.compareBy(vararg selectors) under the name the code uses.
package comparisons;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    private final Comparator comparator;

    public ItemComparator(kotlin.jvm.functions.Function1[] selectors) {
        this.comparator = kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
