// Stand-in: the kotlin.text lineSequence source under the name the code uses (kind 2: the lines of the text).
package collections;

import java.util.Iterator;

public final class SequenceSource implements kotlin.sequences.Sequence {
    public final int kind;
    public final Object source;

    public SequenceSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return kotlin.text.StringsKt.lineSequence((CharSequence) source).iterator();
    }
}
