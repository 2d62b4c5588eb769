// Stand-in: Compose foundation LazyListInterval under the name the code uses.
package lazy;

public class LazyListItem extends t.e_2 {
    public LazyListItem(Object contentType, Object item) {
        super(contentType, item);
    }
}
