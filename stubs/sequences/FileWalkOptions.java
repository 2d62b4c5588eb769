// Stand-in: kotlin.sequences.FilteringSequence (filter over a file walk) under the name the code uses.
package sequences;

public final class FileWalkOptions extends FilteringSequence {
    public FileWalkOptions(Object sequence, boolean sendWhen, Object predicate) {
        super(sequence, sendWhen, predicate);
    }
}
