// Stand-in: Compose runtime SnapshotStateList under the name the code uses.
package snapshots;

import java.util.Collection;
import java.util.Iterator;

/** A live read-only view of a collection (SnapshotStateList as read by the code), iterated through a ColorKey. */
public class StateList implements Iterable<Object> {
    private final Collection<?> items;

    public StateList(Collection<?> items) {
        this.items = items;
    }

    @Override
    public ColorKey iterator() {
        Iterator<?> it = items.iterator();
        return new ColorKey() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }
        };
    }
}
