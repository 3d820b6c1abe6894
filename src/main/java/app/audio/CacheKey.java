/*
 * Map key pairing a Uri with a video flag. Equality and hash cover both fields, so the same Uri
 * used for video and for other use gives two distinct keys.
 */
package app.audio;

import app.collect.CastAndTextUtils;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final boolean forVideo;
    public final Uri uri;

    public CacheKey(boolean z, Uri uri2) {
        Intrinsics.checkNotNullParameter(uri2, "uri");
        this.uri = uri2;
        this.forVideo = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return Intrinsics.areEqual(this.uri, cacheKey.uri) && this.forVideo == cacheKey.forVideo;
    }

    @Override
    public int hashCode() {
        // The flag adds 0 or 1 to uri.hashCode()·31, so the two keys for one Uri get adjacent
        // hashes.
        return (this.forVideo ? 1 : 0) + (this.uri.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder x = new StringBuilder("CacheKey(uri=");
        x.append(this.uri);
        x.append(", isForVideo=");
        return CastAndTextUtils.appendBoolAndChar(x, this.forVideo, ')');
    }
}
