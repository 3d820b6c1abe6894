/*
 * An immutable pair of a video id and a privacy level, and construction fails if either is null.
 * Equality, hashing and the text form are all built from exactly these two fields.
 */
package app.usecase;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPrivacyParam {
    public final String videoId;
    public final String privacyLevel;

    public VideoPrivacyParam(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "videoId");
        Intrinsics.checkNotNullParameter(str2, "privacyLevel");
        this.videoId = str;
        this.privacyLevel = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPrivacyParam)) {
            return false;
        }
        VideoPrivacyParam videoPrivacyParam = (VideoPrivacyParam) obj;
        if (!Intrinsics.areEqual(this.videoId, videoPrivacyParam.videoId)) {
            return false;
        }
        return Intrinsics.areEqual(this.privacyLevel, videoPrivacyParam.privacyLevel);
    }

    @Override
    public final int hashCode() {
        // This follows the common multiplier-31 scheme. For videoId "a" (hash 97) and privacyLevel
        // "b" (hash 98), it gives 97 * 31 + 98 = 3105.
        return this.privacyLevel.hashCode() + (this.videoId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts as "Param(videoId=<id>, privacyLevel=". s4_2.n then receives the
        // builder, the level and the closing parenthesis to produce the result.
        StringBuilder sb = new StringBuilder("Param(videoId=");
        sb.append(this.videoId);
        sb.append(", privacyLevel=");
        return s4_2.n(sb, this.privacyLevel, ")");
    }
}
