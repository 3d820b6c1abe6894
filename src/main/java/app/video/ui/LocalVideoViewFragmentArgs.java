/*
 * Navigation arguments for the local video viewer, holding videosType, index, userId and videoId.
 * fromBundle rebuilds them from a Bundle and falls back to defaults for absent keys. toBundle
 * writes all four values under the same key names. equals compares all four fields, hashCode
 * combines the same four, and toString prints them in the order videosType, index, userId,
 * videoId.
 */
package app.video.ui;

import android.os.Bundle;

import app.collect.CastAndTextUtils;
import androidx.navigation.NavArgs;
import app.session.ui.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.recaptcha.s4_2;

public final class LocalVideoViewFragmentArgs implements NavArgs {
    public final int index;
    public final String userId;
    public final String videoId;
    public final int videosType;

    /**
     * Parameters come in the order userId, videosType, index, videoId, which differs from the
     * field order, so callers must match it. Both strings must be non-null.
     */
    public LocalVideoViewFragmentArgs(String str, int i, int i2, String str2) {
        Intrinsics.checkNotNullParameter(str, "userId");
        Intrinsics.checkNotNullParameter(str2, "videoId");
        this.videosType = i;
        this.index = i2;
        this.userId = str;
        this.videoId = str2;
    }

    public static final LocalVideoViewFragmentArgs fromBundle(Bundle bundle) {
        // A missing int key defaults to 0 and a missing string key to the empty string. A string
        // key that is present but holds null, or holds a non-string value, which getString also
        // reads as null, throws IllegalArgumentException.
        int n = StringBuilderUtils.hasBundleKey(bundle, "bundle", LocalVideoViewFragmentArgs.class, "videosType") ? bundle.getInt("videosType") : 0;
        int i = bundle.containsKey("index") ? bundle.getInt("index") : 0;
        String string = bundle.containsKey("userId") ? bundle.getString("userId") : "";
        // userId is checked before videoId, so when both are null the exception message names
        // userId.
        if (string != null) {
            String string2 = bundle.containsKey("videoId") ? bundle.getString("videoId") : "";
            if (string2 != null) {
                return new LocalVideoViewFragmentArgs(string, n, i, string2);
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
        if (!(obj instanceof LocalVideoViewFragmentArgs)) {
            return false;
        }
        LocalVideoViewFragmentArgs localVideoViewFragmentArgs = (LocalVideoViewFragmentArgs) obj;
        if (this.videosType != localVideoViewFragmentArgs.videosType) {
            return false;
        }
        if (this.index != localVideoViewFragmentArgs.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, localVideoViewFragmentArgs.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, localVideoViewFragmentArgs.videoId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines videosType, then index, then userId, then videoId through the CastAndTextUtils
        // helpers, passing 31 at each step. These are the same four fields equals compares, so
        // equal objects get equal hashes.
        return this.videoId.hashCode() + CastAndTextUtils.hashStringInt(this.userId, CastAndTextUtils.hashInts(this.index, Integer.hashCode(this.videosType) * 31, 31), 31);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The keys written here are the ones fromBundle reads, with the same spelling.
        bundle.putInt("videosType", this.videosType);
        bundle.putInt("index", this.index);
        bundle.putString("userId", this.userId);
        bundle.putString("videoId", this.videoId);
        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LocalVideoViewFragmentArgs(videosType=");
        sb.append(this.videosType);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", videoId=");
        return s4_2.n(sb, this.videoId, ")");
    }
}
