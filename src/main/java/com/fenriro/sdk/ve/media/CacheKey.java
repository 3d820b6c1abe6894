/*
 * Immutable key that pairs a content Uri with a frame index, with equality, hashing and a readable
 * string built from both fields, so it can serve as a map or set key.
 */
package com.fenriro.sdk.ve.media;

import android.net.Uri;

import runtime.Checks;
import app.session.ui.StringBuilderUtils;

public final class CacheKey {
    public final Uri uri;
    public final int frameIndex;

    public CacheKey(Uri uri, int frameIndex) {
        Checks.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.frameIndex = frameIndex;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CacheKey(uri=");
        sb.append(this.uri);
        sb.append(", frameIndex=");
        return StringBuilderUtils.appendIntChar(sb, this.frameIndex, ')');
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        if (Checks.areEqual(this.uri, cacheKey.uri) && this.frameIndex == cacheKey.frameIndex) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The uri hash is multiplied by 31 and the index hash is added; e.g. uri hash 10 and index
        // 3 give 313. The constructor rejects a null uri, so no null branch is needed.
        return Integer.hashCode(this.frameIndex) + (this.uri.hashCode() * 31);
    }
}
