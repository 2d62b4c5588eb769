// Stand-in: kotlin.sequences.SequencesKt (toList) under the name the code uses.
package sequences;

public final class FileList {
    public static java.util.List collect(Object sequence) {
        return Sequences.toList(sequence);
    }
}
