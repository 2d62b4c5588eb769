// Stand-in: Compose foundation LazyGridScope (LazyGridIntervalContent) under the name the code uses.
package grid;

import java.util.ArrayList;
import java.util.List;

/** The receiver of LazyColumn / LazyVerticalGrid content: it collects intervals (size + item content). */
public class GridScope {
    public final Intervals intervals = new Intervals();

    public static final class Interval {
        public final int size;
        public final Object item;

        Interval(int size, Object item) {
            this.size = size;
            this.item = item;
        }
    }

    public static final class Intervals {
        public final List<Interval> all = new ArrayList<>();

        public void add(int size, Object interval) {
            all.add(new Interval(size, ((t.e_2) interval).item));
        }

        public void a(int size, Object interval) {
            add(size, interval);
        }
    }
}
