/*
 * Carries the navigation arguments of the video comments screen: four non-null strings and a flag.
 * It converts them to and from a Bundle and compares them by value. fromBundle fills any missing
 * key with a default, "" for strings and false for the flag, but rejects a key that is present and
 * mapped to null. toBundle writes every field back, so a round trip through both methods gives an
 * equal object.
 */
package app.home.actions;

import app.collect.CastAndTextUtils;

import android.os.Bundle;

import app.session.ui.StringBuilderUtils;
import checks.NullChecks;
import hashing.HashUtils;
import androidx.navigation.NavArgs;

public final class VideoCommentsFragmentArgs implements NavArgs {
    public final boolean disableComments;
    public final String totalComments;
    public final String userId;
    public final String userImage;
    public final String videoId;

    /**
     * Every string must be non-null, and a null fails its check before any field is assigned.
     */
    public VideoCommentsFragmentArgs(String videoId, String userId, String totalComments, boolean disableComments, String userImage) {
        NullChecks.checkNotNullParam(videoId, "videoId");
        NullChecks.checkNotNullParam(userId, "userId");
        NullChecks.checkNotNullParam(totalComments, "totalComments");
        NullChecks.checkNotNullParam(userImage, "userImage");
        this.videoId = videoId;
        this.userId = userId;
        this.totalComments = totalComments;
        this.disableComments = disableComments;
        this.userImage = userImage;
    }

    public static final VideoCommentsFragmentArgs fromBundle(Bundle bundle) {
        String string;
        String string2;
        String string3;
        String str = "";
        // Presence of videoId is tested through a helper, while the other keys use containsKey
        // directly. In every case a missing key gives "" and a key mapped to null throws.
        if (StringBuilderUtils.hasBundleKey(bundle, "bundle", VideoCommentsFragmentArgs.class, "videoId")) {
            string = bundle.getString("videoId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        if (bundle.containsKey("userId")) {
            string2 = bundle.getString("userId");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
            }
        } else {
            string2 = "";
        }
        if (bundle.containsKey("totalComments")) {
            string3 = bundle.getString("totalComments");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"totalComments\" is marked as non-null but was passed a null value.");
            }
        } else {
            string3 = "";
        }
        // The flag is false when the key is absent.
        boolean z = bundle.containsKey("disableComments") ? bundle.getBoolean("disableComments") : false;
        // str starts as "", so an absent userImage stays as the empty string. The assignment
        // inside the condition both reads a present value and tests it for null.
        if (bundle.containsKey("userImage") && (str = bundle.getString("userImage")) == null) {
            throw new IllegalArgumentException("Argument \"userImage\" is marked as non-null but was passed a null value.");
        }
        return new VideoCommentsFragmentArgs(string, string2, string3, z, str);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("videoId", this.videoId);
        bundle.putString("userId", this.userId);
        bundle.putString("totalComments", this.totalComments);
        bundle.putBoolean("disableComments", this.disableComments);
        bundle.putString("userImage", this.userImage);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoCommentsFragmentArgs)) {
            return false;
        }
        VideoCommentsFragmentArgs videoCommentsFragmentArgs = (VideoCommentsFragmentArgs) other;
        // Strings are compared with a null-aware equality and the flag with ==, covering the same
        // five fields that hashCode uses.
        return NullChecks.areEqual(this.videoId, videoCommentsFragmentArgs.videoId) && NullChecks.areEqual(this.userId, videoCommentsFragmentArgs.userId) && NullChecks.areEqual(this.totalComments, videoCommentsFragmentArgs.totalComments) && this.disableComments == videoCommentsFragmentArgs.disableComments && NullChecks.areEqual(this.userImage, videoCommentsFragmentArgs.userImage);
    }

    @Override
    public final int hashCode() {
        // The hash starts from videoId's hash times 31, then folds in userId, totalComments and
        // the flag in turn through helpers given 31, and finally adds userImage's hash.
        return this.userImage.hashCode() + HashUtils.combineBoolean(this.disableComments, CastAndTextUtils.hashStringInt(this.totalComments, CastAndTextUtils.hashStringInt(this.userId, this.videoId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints all five fields in constructor order.
        StringBuilder sb = new StringBuilder("VideoCommentsFragmentArgs(videoId=");
        sb.append(this.videoId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", totalComments=");
        sb.append(this.totalComments);
        sb.append(", disableComments=");
        sb.append(this.disableComments);
        sb.append(", userImage=");
        sb.append(this.userImage);
        sb.append(")");
        return sb.toString();
    }
}
