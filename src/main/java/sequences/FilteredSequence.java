package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Missing from the first commit; written from its caller (timeline2.LayoutUpdateListener mode 2): the items of a sequence that the predicate keeps. */
public final class FilteredSequence implements Sequence<Object> {
    public final Sequence source;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, Function1 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.filter(source, predicate).iterator();
    }
}
