/*
 * Shared one-argument function that returns a segment's word. It rejects null through
 * checkNotNullParameter. SegmentLengthCheck passes it in when it measures a group's joined words.
 */
package app.captions4;

import com.fenriro.sdk.veui.data.captions.Segment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SegmentTextGetter extends Lambda implements Function1 {
    public static final SegmentTextGetter segmentText = new SegmentTextGetter(1);

    public SegmentTextGetter(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object o) {
        Segment it = (Segment) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.word;
    }

}
