// Stand-in: Compose foundation LazyGridInterval under the name the code uses.
package grid;

public class GridInterval extends t.e_2 {
    public GridInterval(Object key, Object span, Object contentType, Object item) {
        // Key and span are dropped in this stub, unlike Compose's LazyGridInterval, which keeps
        // both.
        super(contentType, item);
    }
}
