/*
 * Value holder for the thumb layout that ThumbCollectorHandler computes from a params request: the
 * total thumb count, the summed source duration, the time the thumb strip covers, and one
 * SingleVideoRangeThumbsMeta per request in request order. The thread keeps it as its current
 * result, and the handler sends it to the sender with message code 1.
 */
package com.fenriro.sdk.ve.thumbs;

import app.collect.CastAndTextUtils;
import hashing.HashUtils;
import runtime.Checks;

import java.util.ArrayList;
import java.util.List;

public final class ResultVideoThumbsMeta {
    /**
     * The time the whole strip covers: the configured duration, or the summed range duration when
     * the config clamps to the sum and that sum is smaller.
     */
    public final long durationScreenScaleMicroSec;
    public final long totalDurationMicroSec;
    /**
     * Sum of thumbsCount over videoRangesThumbsMeta.
     */
    public final int totalThumbsCount;
    public final List videoRangesThumbsMeta;

    /**
     * The arguments come in a different order from the fields: count, total duration, strip
     * duration, then the list.
     */
    public ResultVideoThumbsMeta(int totalThumbsCount, long totalDurationMicroSec, long durationScreenScaleMicroSec, ArrayList videoRangesThumbsMeta) {
        this.totalDurationMicroSec = totalDurationMicroSec;
        this.totalThumbsCount = totalThumbsCount;
        this.videoRangesThumbsMeta = videoRangesThumbsMeta;
        this.durationScreenScaleMicroSec = durationScreenScaleMicroSec;
    }

    public final int hashCode() {
        return Long.hashCode(this.durationScreenScaleMicroSec) + HashUtils.hashList(this.videoRangesThumbsMeta, CastAndTextUtils.hashInts(this.totalThumbsCount, Long.hashCode(this.totalDurationMicroSec) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResultVideoThumbsMeta(totalDurationMicroSec=");
        sb.append(this.totalDurationMicroSec);
        sb.append(", totalThumbsCount=");
        sb.append(this.totalThumbsCount);
        sb.append(", videoRangesThumbsMeta=");
        sb.append(this.videoRangesThumbsMeta);
        sb.append(", durationScreenScaleMicroSec=");
        return HashUtils.appendLongAndChar(sb, this.durationScreenScaleMicroSec, ')');
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultVideoThumbsMeta)) {
            return false;
        }
        ResultVideoThumbsMeta resultVideoThumbsMeta = (ResultVideoThumbsMeta) other;
        if (this.totalDurationMicroSec != resultVideoThumbsMeta.totalDurationMicroSec || this.totalThumbsCount != resultVideoThumbsMeta.totalThumbsCount || !Checks.areEqual(this.videoRangesThumbsMeta, resultVideoThumbsMeta.videoRangesThumbsMeta) || this.durationScreenScaleMicroSec != resultVideoThumbsMeta.durationScreenScaleMicroSec) {
            return false;
        }
        return true;
    }
}
