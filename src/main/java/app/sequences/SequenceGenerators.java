/*
 * Gives Java callers kotlin.sequences' lazy generateSequence, starting from seed.
 */
package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences' generateSequence(seed, next). */
public final class SequenceGenerators {
    private SequenceGenerators() {}

    public static Sequence generateSequence(Object seed, Function1 next) {
        // Each element is next applied to the previous one; a null result ends the sequence.
        return SequencesKt.generateSequence(seed, next);
    }
}
