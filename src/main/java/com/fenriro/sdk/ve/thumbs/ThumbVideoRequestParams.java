/*
 * Value holder for one thumb request: a range id, the source Uri, the wanted time range in
 * milliseconds and a rotation that defaults to 0. ThumbCollectorHandler derives the thumb counts
 * from videoTimeRangeMs and pairs each request with its computed meta by position.
 */
package com.fenriro.sdk.ve.thumbs;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.core.Rotation;
import kotlin.ranges.LongRange;
import runtime.Checks;

public final class ThumbVideoRequestParams {
    public final Rotation rotation;
    public final Uri uri;
    public final ParcelUuid uuid;
    public final LongRange videoTimeRangeMs;

    public ThumbVideoRequestParams(ParcelUuid uuid, Uri uri, LongRange videoTimeRangeMs, Rotation rotation) {
        Checks.checkNotNullParameter(uuid, "uuid");
        Checks.checkNotNullParameter(uri, "uri");
        Checks.checkNotNullParameter(rotation, "rotation");
        this.uuid = uuid;
        this.uri = uri;
        // videoTimeRangeMs is not null-checked, but the handler reads its bounds for every
        // request, so it must be set for any request sent in a params request.
        this.videoTimeRangeMs = videoTimeRangeMs;
        this.rotation = rotation;
    }

    public ThumbVideoRequestParams(ParcelUuid uuid, Uri uri, LongRange videoTimeRangeMs) {
        this(uuid, uri, videoTimeRangeMs, Rotation.ROTATION_0);
    }

    public final int hashCode() {
        // A null range counts as 0 in the 31-multiplier chain over uuid, uri, range and rotation.
        return this.rotation.hashCode() + (((this.videoTimeRangeMs == null ? 0 : this.videoTimeRangeMs.hashCode()) + ((this.uri.hashCode() + this.uuid.hashCode() * 31) * 31)) * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbVideoRequestParams)) {
            return false;
        }
        ThumbVideoRequestParams thumbVideoRequestParams = (ThumbVideoRequestParams) other;
        return Checks.areEqual(this.uuid, thumbVideoRequestParams.uuid) && Checks.areEqual(this.uri, thumbVideoRequestParams.uri) && Checks.areEqual(this.videoTimeRangeMs, thumbVideoRequestParams.videoTimeRangeMs) && this.rotation == thumbVideoRequestParams.rotation;
    }

    public final String toString() {
        return "ThumbVideoRequestParams(uuid=" + this.uuid + ", uri=" + this.uri + ", videoTimeRangeMs=" + this.videoTimeRangeMs + ", rotation=" + this.rotation + ")";
    }
}
