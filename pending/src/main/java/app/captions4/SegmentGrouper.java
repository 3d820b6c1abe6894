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
}
