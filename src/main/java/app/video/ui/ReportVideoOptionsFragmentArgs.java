/*
 * Navigation arguments for the report options screen, holding userId, videoId and isMedia.
 * fromBundle reads the two strings, using "" for an absent key, and reads isMedia with false as
 * its default. A string key that is present but holds null throws IllegalArgumentException.
 * equals, hashCode and toString all cover the same three fields.
 */
package app.video.ui;

import android.os.Bundle;

import app.collect.CastAndTextUtils;
import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.recaptcha.s4_2;

public final class ReportVideoOptionsFragmentArgs implements NavArgs {
    public final boolean isMedia;
    public final String userId;
    public final String videoId;

    /**
     * Both strings must be non-null; isMedia comes last.
     */
    public ReportVideoOptionsFragmentArgs(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(str2, "videoId");
        this.userId = str;
        this.videoId = str2;
        this.isMedia = z;
    }

    public static final ReportVideoOptionsFragmentArgs fromBundle(Bundle bundle) {
        // userId is read and checked before videoId, so a bundle where both are null reports
        // userId. isMedia is read inline, and an absent key yields false.
        String string = StringBuilderUtils.hasBundleKey(bundle, "bundle", ReportVideoOptionsFragmentArgs.class, "userId") ? bundle.getString("userId") : "";
        if (string != null) {
            String string2 = bundle.containsKey("videoId") ? bundle.getString("videoId") : "";
            if (string2 != null) {
                return new ReportVideoOptionsFragmentArgs(string, string2, bundle.containsKey("isMedia") ? bundle.getBoolean("isMedia") : false);
            }
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportVideoOptionsFragmentArgs)) {
            return false;
        }
        ReportVideoOptionsFragmentArgs reportVideoOptionsFragmentArgs = (ReportVideoOptionsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.userId, reportVideoOptionsFragmentArgs.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, reportVideoOptionsFragmentArgs.videoId)) {
            return false;
        }
        if (this.isMedia != reportVideoOptionsFragmentArgs.isMedia) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. That value is added, with no
        // multiplier, to the combined hash of userId and videoId.
        return Boolean.hashCode(this.isMedia) + CastAndTextUtils.hashStringInt(this.videoId, this.userId.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReportVideoOptionsFragmentArgs(userId=");
        sb.append(this.userId);
        sb.append(", videoId=");
        sb.append(this.videoId);
        sb.append(", isMedia=");
        return s4_2.o(sb, this.isMedia, ")");
    }
}
