/*
 * Timeline snapshot of the record ranges, the transitions and a seek position. Copies replace
 * selected fields, chosen by a bit mask.
 */
package app.trimmer;

import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class VideoData2 {
    public final List ranges;

    public final List transitions;
    /**
     * A value of -1 comes from the two-argument constructor.
     */
    public final long posToSeek;

    public VideoData2(long posToSeek, List ranges, List transitions) {
        eg.c_2.E(ranges, "ranges");
        this.ranges = ranges;
        this.transitions = transitions;
        this.posToSeek = posToSeek;
    }

    public VideoData2(List ranges, List transitions) {
        this(-1L, ranges, transitions);
    }

    /** copy under the first commit's name (DispatchTask's trimmer back: the timeline kept, seeking to a position). */
    public static VideoData2 a(VideoData2 videoData2, ArrayList arrayList, long j, int i) {
        return copy(videoData2, arrayList, j, i);
    }

    /**
     * Bit 1 of i keeps the source's ranges instead of arrayList, and bit 4 keeps its posToSeek
     * instead of j. Transitions always come from the source. For example, copy(v, list, 0, 4)
     * yields list as ranges with v's seek position.
     */
    public static VideoData2 copy(VideoData2 videoData2, ArrayList arrayList, long j, int i) {
        List ranges = arrayList;
        if ((i & 1) != 0) {
            ranges = videoData2.ranges;
        }
        if ((i & 4) != 0) {
            j = videoData2.posToSeek;
        }
        eg.c_2.E(ranges, "ranges");
        List transitions = videoData2.transitions;
        eg.c_2.E(transitions, "transitions");
        return new VideoData2(j, ranges, transitions);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoData2)) {
            return false;
        }
        VideoData2 videoData = (VideoData2) obj;
        if (eg.c_2.v(this.ranges, videoData.ranges) && eg.c_2.v(this.transitions, videoData.transitions)) {
            return this.posToSeek == videoData.posToSeek;
        }
        return false;
    }

    public int hashCode() {
        // The seek position's hash is added to the value HashUtils.hashCombine derives from the
        // transitions and 31 times the ranges' hash.
        return Long.hashCode(this.posToSeek) + HashUtils.hashCombine(this.transitions, this.ranges.hashCode() * 31, 31);
    }

    public String toString() {
        // Labels itself VideoData( in text, not VideoData2.
        return HashUtils.appendLongAndChar(new StringBuilder("VideoData(ranges=").append(this.ranges).append(", transitions=").append(this.transitions).append(", posToSeek="), this.posToSeek, ')');
    }
}
