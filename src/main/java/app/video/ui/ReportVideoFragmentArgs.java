/*
 * Navigation arguments for the report screen, holding userId, videoId, isMedia, reportTitle and
 * reportTopicId. fromBundle reads each key and, when a key is absent, falls back to the empty
 * string or false. A string key that is present but null is rejected. equals and hashCode both
 * cover all five fields, and toString lists them in the order they are declared.
 */
package app.video.ui;

import android.os.Bundle;

import app.collect.CastAndTextUtils;
import hashing.HashUtils;
import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.recaptcha.s4_2;

public final class ReportVideoFragmentArgs implements NavArgs {
    public final boolean isMedia;
    public final String reportTitle;
    public final String reportTopicId;
    public final String userId;
    public final String videoId;

    /**
     * Parameter order is userId, videoId, reportTitle, reportTopicId, isMedia, which differs from
     * the field order. All four strings must be non-null.
     */
    public ReportVideoFragmentArgs(String str, String str2, String str3, String str4, boolean z) {
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(str2, "videoId");
        Intrinsics.checkNotNullParameter(str3, "reportTitle");
        Intrinsics.checkNotNullParameter(str4, "reportTopicId");
        this.userId = str;
        this.videoId = str2;
        this.isMedia = z;
        this.reportTitle = str3;
        this.reportTopicId = str4;
    }

    public static final ReportVideoFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // Strings are checked in the order userId, videoId, reportTitle, reportTopicId, and the
        // first null one names the exception. For example, with userId absent and reportTitle
        // present but null, userId becomes "" and the call fails on reportTitle.
        String string = StringBuilderUtils.hasBundleKey(bundle, "bundle", ReportVideoFragmentArgs.class, "userId") ? bundle.getString("userId") : "";
        if (string != null) {
            String string2 = bundle.containsKey("videoId") ? bundle.getString("videoId") : "";
            if (string2 != null) {
                // An absent isMedia key gives false; getBoolean also returns false when the key
                // holds a value of another type.
                boolean z = bundle.containsKey("isMedia") ? bundle.getBoolean("isMedia") : false;
                // reportTitle is written as an if/else instead of a conditional, but the rule is
                // the same: absent gives "" and present-but-null throws.
                if (!bundle.containsKey("reportTitle")) {
                    str = "";
                } else {
                    str = bundle.getString("reportTitle");
                    if (str == null) {
                        throw new IllegalArgumentException("Argument \"reportTitle\" is marked as non-null but was passed a null value.");
                    }
                }
                String string3 = bundle.containsKey("reportTopicId") ? bundle.getString("reportTopicId") : "";
                if (string3 != null) {
                    return new ReportVideoFragmentArgs(string, string2, str, string3, z);
                }
                throw new IllegalArgumentException("Argument \"reportTopicId\" is marked as non-null but was passed a null value.");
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
        if (!(obj instanceof ReportVideoFragmentArgs)) {
            return false;
        }
        ReportVideoFragmentArgs reportVideoFragmentArgs = (ReportVideoFragmentArgs) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Intrinsics.areEqual(this.userId, reportVideoFragmentArgs.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, reportVideoFragmentArgs.videoId)) {
            return false;
        }
        if (this.isMedia != reportVideoFragmentArgs.isMedia) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportTitle, reportVideoFragmentArgs.reportTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reportTopicId, reportVideoFragmentArgs.reportTopicId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines userId, videoId, isMedia, reportTitle and then reportTopicId, passing 31 at
        // each step. These are the five fields equals compares.
        return this.reportTopicId.hashCode() + CastAndTextUtils.hashStringInt(this.reportTitle, HashUtils.hashBoolean(this.isMedia, CastAndTextUtils.hashStringInt(this.videoId, this.userId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReportVideoFragmentArgs(userId=");
        sb.append(this.userId);
        sb.append(", videoId=");
        sb.append(this.videoId);
        sb.append(", isMedia=");
        sb.append(this.isMedia);
        sb.append(", reportTitle=");
        sb.append(this.reportTitle);
        sb.append(", reportTopicId=");
        return s4_2.n(sb, this.reportTopicId, ")");
    }
}
