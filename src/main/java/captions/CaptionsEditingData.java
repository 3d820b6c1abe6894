/*
 * Pairs caption data with whether playback is active, and exposes the same data again through
 * uuid. Equality, hashing and toString use only captionsData and isPlaying. Because uuid always
 * holds the same reference as captionsData, leaving it out changes nothing.
 */
package captions;

import app.collect.CastAndTextUtils;
import captions2.CaptionsData;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionsEditingData {
    public final CaptionsData captionsData;
    public final boolean isPlaying;
    /** The caption under the name the captions list's rows key their edited texts by (CaptionsAdapter). */
    public final CaptionsData uuid;

    public CaptionsEditingData(CaptionsData captionsData, boolean z) {
        Intrinsics.checkNotNullParameter(captionsData, "captionsData");
        this.captionsData = captionsData;
        this.isPlaying = z;
        this.uuid = captionsData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionsEditingData)) {
            return false;
        }
        CaptionsEditingData captionsEditingData = (CaptionsEditingData) obj;
        return Intrinsics.areEqual(this.captionsData, captionsEditingData.captionsData) && this.isPlaying == captionsEditingData.isPlaying;
    }

    public int hashCode() {
        // Example: a captions hash of 10 while playing gives 10*31+1 = 311.
        return (this.captionsData.hashCode() * 31) + (this.isPlaying ? 1 : 0);
    }

    public String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("CaptionsEditingData(captionsData=").append(this.captionsData).append(", isPlaying="), this.isPlaying, ')');
    }
}
