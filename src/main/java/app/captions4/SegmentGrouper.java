package app.captions4;

import com.fenriro.sdk.veui.data.captions.Segment;

import java.util.ArrayList;

public final class SegmentGrouper {
    /**
     * A segment that fails the check closes the current group and starts the next one. The last
     * group stays in current for the caller.
     */
    public static void groupSegment(Segment segment, ArrayList current, ArrayList groups, SegmentLengthCheck withinLimit) {
        if ((Boolean)withinLimit.invoke(segment, current)) {
            current.add(segment);
        } else {
            groups.add(lg.u_2.i2(current));
            current.clear();
            current.add(segment);
        }
    }

    /**
     * The processor's form: a segment for which startsNewGroup answers true closes the current group (kept in groups)
     * and starts the next one; otherwise it joins the current group.
     */
    public static void addSegment(Segment segment, java.util.List current, ArrayList groups, kotlin.jvm.functions.Function1 startsNewGroup) {
        if ((Boolean) startsNewGroup.invoke(segment)) {
            groups.add(lg.u_2.i2(current));
            current.clear();
        }
        current.add(segment);
    }
}
