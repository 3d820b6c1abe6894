/*
 * Thumb layout for one requested range: its id, its start on the source and its duration in
 * microseconds, how many thumbs cover it, its rotation, and how much of the last thumb it fills.
 * ThumbCollectorHandler builds it, and ThumbCollectorThread uses it to turn time ranges into thumb
 * indices.
 */
package com.fenriro.sdk.ve.thumbs;

import android.os.ParcelUuid;

import com.fenriro.sdk.core.Rotation;
import app.collect.CastAndTextUtils;
import hashing.HashUtils;
import runtime.Checks;

public final class SingleVideoRangeThumbsMeta {
    public final ParcelUuid uuid;
    public final long startOnSourceMicroSec;
    public final long durationMicroSec;
    /**
     * Ceiling of the duration divided by the time per thumb, so a partly filled last thumb still
     * counts.
     */
    public final int thumbsCount;
    public final Rotation rotation;
    /**
     * Fractional part of that division, in (0, 1], where an exact fit stores 1.0 rather than 0;
     * e.g. 2,500,000 µs at 1,000,000 µs per thumb is 2.5 thumbs, giving count 3 and remainder 0.5.
     */
    public final double lastThumbRemainderPart;

    public SingleVideoRangeThumbsMeta(ParcelUuid uuid, long startOnSourceMicroSec, long durationMicroSec, int thumbsCount, Rotation rotation, double lastThumbRemainderPart) {
        Checks.checkNotNullParameter(uuid, "uuid");
        Checks.checkNotNullParameter(rotation, "rotation");
        this.uuid = uuid;
        this.startOnSourceMicroSec = startOnSourceMicroSec;
        this.durationMicroSec = durationMicroSec;
        this.thumbsCount = thumbsCount;
        this.rotation = rotation;
        this.lastThumbRemainderPart = lastThumbRemainderPart;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SingleVideoRangeThumbsMeta(uuid=");
        sb.append(this.uuid);
        sb.append(", startOnSourceMicroSec=");
        sb.append(this.startOnSourceMicroSec);
        sb.append(", durationMicroSec=");
        sb.append(this.durationMicroSec);
        sb.append(", thumbsCount=");
        sb.append(this.thumbsCount);
        sb.append(", rotation=");
        sb.append(this.rotation);
        sb.append(", lastThumbRemainderPart=");
        sb.append(this.lastThumbRemainderPart);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleVideoRangeThumbsMeta)) {
            return false;
        }
        SingleVideoRangeThumbsMeta singleVideoRangeThumbsMeta = (SingleVideoRangeThumbsMeta) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in line with Double.hashCode.
        return Checks.areEqual(this.uuid, singleVideoRangeThumbsMeta.uuid) && this.startOnSourceMicroSec == singleVideoRangeThumbsMeta.startOnSourceMicroSec && this.durationMicroSec == singleVideoRangeThumbsMeta.durationMicroSec && this.thumbsCount == singleVideoRangeThumbsMeta.thumbsCount && this.rotation == singleVideoRangeThumbsMeta.rotation && Double.compare(this.lastThumbRemainderPart, singleVideoRangeThumbsMeta.lastThumbRemainderPart) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.lastThumbRemainderPart) + ((this.rotation.hashCode() + CastAndTextUtils.hashInts(this.thumbsCount, HashUtils.hashLong(this.durationMicroSec, HashUtils.hashLong(this.startOnSourceMicroSec, this.uuid.hashCode() * 31, 31), 31), 31)) * 31);
    }
}
