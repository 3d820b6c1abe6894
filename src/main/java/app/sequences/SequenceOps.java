/*
 * Java-facing wrappers for Kotlin's lazy sequence map and its terminal toList.
 */
package app.sequences;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences' map and toList. */
public final class SequenceOps {
    private SequenceOps() {}

    public static Sequence map(Sequence sequence, Function1 transform) {
        // Lazy: transform runs only as elements are pulled.
        return SequencesKt.map(sequence, transform);
    }

    public static List toList(Sequence sequence) {
        // Iterates the whole sequence, so an endless one never returns.
        return SequencesKt.toList(sequence);
    }
}
