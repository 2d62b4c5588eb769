// Stand-in: kotlin.sequences.FilteringSequence under the name the code uses.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class FilteringSequence implements Sequence {
    private final Sequence filtered;

    public FilteringSequence(Object sequence, boolean sendWhen, Object predicate) {
        this.filtered = new kotlin.sequences.FilteringSequence((Sequence) sequence, sendWhen, (Function1) predicate);
    }

    @Override
    public Iterator iterator() {
        return filtered.iterator();
    }
}
