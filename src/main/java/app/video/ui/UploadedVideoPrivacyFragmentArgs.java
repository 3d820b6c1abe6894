/*
 * Navigation arguments for UploadedVideoPrivacyFragment, holding a single required VideoItem.
 * fromBundle checks that the key is present, that VideoItem can be stored in a bundle, and that
 * the stored value is not null, then wraps the item. Equality, hashing and toString all go through
 * that item.
 */
package app.video.ui;

import android.os.Bundle;
import android.os.Parcelable;

import app.session.ui.StringBuilderUtils;
import com.ellatro.core.data.video.model.VideoItem;

import java.io.Serializable;

public final class UploadedVideoPrivacyFragmentArgs implements androidx.navigation.NavArgs {
    public final VideoItem videoItem;

    public UploadedVideoPrivacyFragmentArgs(VideoItem videoItem) {
        eg.c_2.E(videoItem, "videoItem");
        this.videoItem = videoItem;
    }

    public static final UploadedVideoPrivacyFragmentArgs fromBundle(Bundle bundle) {
        // When hasBundleKey reports the key absent, this fails with IllegalArgumentException,
        // because the argument has no default value.
        if (!StringBuilderUtils.hasBundleKey(bundle, "bundle", UploadedVideoPrivacyFragmentArgs.class, "videoItem")) {
            throw new IllegalArgumentException("Required argument \"videoItem\" is missing and does not have an android:defaultValue");
        }
        // This tests the class rather than the stored value, so it fails only if VideoItem
        // implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(VideoItem.class) && !Serializable.class.isAssignableFrom(VideoItem.class)) {
            throw new UnsupportedOperationException(VideoItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the stored object untyped. A non-VideoItem value throws
        // ClassCastException here, and a present but null value reaches the throw below.
        VideoItem videoItem = (VideoItem) bundle.get("videoItem");
        if (videoItem != null) {
            return new UploadedVideoPrivacyFragmentArgs(videoItem);
        }
        throw new IllegalArgumentException("Argument \"videoItem\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UploadedVideoPrivacyFragmentArgs)) {
                return false;
            }
            if (!eg.c_2.v(this.videoItem, ((UploadedVideoPrivacyFragmentArgs) other).videoItem)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash comes from the item alone, so two args wrapping equal items hash alike.
        return this.videoItem.hashCode();
    }

    public String toString() {
        return "UploadedVideoPrivacyFragmentArgs(videoItem=" + this.videoItem + ")";
    }
}
