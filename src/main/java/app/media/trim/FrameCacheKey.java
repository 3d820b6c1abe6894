/*
 * Immutable key for cached frames, made of a source URI, two boolean flags and a long initialUs
 * value. equals compares all four fields. hashCode mixes them with 31, counting each boolean as 1
 * or 0, and dereferences uri, so a null uri breaks hashing even though equals accepts it.
 */
package app.media.trim;

import android.net.Uri;

import java.util.Objects;

public final class FrameCacheKey {
    public final Uri uri;
    public final boolean isForVideo;
    public final boolean isForStart;
    public final long initialUs;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameCacheKey)) {
            return false;
        }
        FrameCacheKey frameCacheKey = (FrameCacheKey) other;
        return Objects.equals(this.uri, frameCacheKey.uri) && this.isForVideo == frameCacheKey.isForVideo && this.isForStart == frameCacheKey.isForStart && this.initialUs == frameCacheKey.initialUs;
    }

    public int hashCode() {
        // Keys that differ only in isForStart get hashes exactly 31 apart, because that flag is
        // multiplied by 31 once more before initialUs is added.
        return (((((this.uri.hashCode() * 31) + (this.isForVideo ? 1 : 0)) * 31) + (this.isForStart ? 1 : 0)) * 31) + Long.hashCode(this.initialUs);
    }

    public String toString() {
        return "CacheKey(uri=" + this.uri + ", isForVideo=" + this.isForVideo + ", isForStart=" + this.isForStart + ", initialUs=" + this.initialUs + ')';
    }

    public FrameCacheKey(Uri uri, boolean isForVideo, boolean isForStart, long initialUs) {
        this.uri = uri;
        this.isForVideo = isForVideo;
        this.isForStart = isForStart;
        this.initialUs = initialUs;
    }
}
