// Stand-in: kotlin.sequences.SequencesKt under the name the code uses (transform = map, generate = generateSequence).
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    public static java.util.List toList(Object sequence) {
        return SequencesKt.toList((Sequence) sequence);
    }

    public static Sequence transform(Object sequence, Object transform) {
        return SequencesKt.map((Sequence) sequence, (Function1) transform);
    }

    public static Object firstOrNull(Object sequence) {
        return SequencesKt.firstOrNull((Sequence) sequence);
    }

    public static Sequence generate(Object seed, Object nextFunction) {
        return SequencesKt.generateSequence(seed, (Function1) nextFunction);
    }
}
