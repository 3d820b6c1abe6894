package app.lambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An index's answer where a collection has no element there (elementAtOrElse's default); kind 6 is the one that
 * TrackImageUris hands in, and it refuses the index.
 */
public final class IndexLambda extends Lambda implements Function1 {
    public final int index;
    public final int kind;

    public IndexLambda(int index, int kind) {
        super(1);
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
    }
}
