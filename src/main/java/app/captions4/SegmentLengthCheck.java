/*
 * Two-argument predicate for grouping caption segments, chosen by mode. Mode 0 asks whether a
 * segment's word still fits on a line with the group's words. Any other mode asks whether the
 * group is still shorter than 1000 ms. invoke casts its arguments, and both of its branches call
 * isWithinLimit, which does the switch on mode.
 */
package app.captions4;

import com.fenriro.sdk.veui.data.captions.Segment;
import kotlin.jvm.internal.Intrinsics;
import timing.SegmentTiming;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SegmentLengthCheck extends Lambda implements Function2 {
    // 0: line length limit, otherwise: minimum duration of the current group
    public final int mode;
    public final CaptionsParams params;

    public SegmentLengthCheck(int mode) {
        super(2);
        this.mode = mode;
        this.params = CaptionsProcessor2.PARAMS;
    }

    public final Boolean isWithinLimit(Segment s, List c) {
        boolean result = false;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(s, "s");
                Intrinsics.checkNotNullParameter(c, "c");
                // The length of the text H1 builds from c with a single space and segmentText,
                // plus s's word length, must not exceed 32. Example: 24 plus a 9-letter word gives
                // 33, so the answer is false. Any space before s is not counted.
                int joinedLength = lg.u_2.H1((Iterable) c, " ", null, null, SegmentTextGetter.segmentText, 30).length();
                int currentLength = s.word.length() + joinedLength;
                return currentLength <= 32 ? true : result;
            }
            default: {
                Intrinsics.checkNotNullParameter(s, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(c, "c");
                // This branch ignores s and looks only at c. A group lasting 999 ms still accepts
                // s; at 1000 ms it does not.
                long duration = SegmentTiming.durationMs(c);
                return duration < 1000L ? true : result;
            }
        }
    }

    @Override
    public Object invoke(Object s, Object c) {
        switch (this.mode) {
            case 0:
                return isWithinLimit((Segment) s, (List) c);
            default:
                return isWithinLimit((Segment) s, (List) c);
        }
    }
}
