/*
 * Parcelable value that pairs a video Uri with a flag for opening picture-in-picture settings, so
 * it can travel in a Bundle or Intent. writeToParcel and CREATOR must agree on field order, and
 * equals, hashCode and toString all derive from the same two fields.
 */
package app.album;

import app.parcel.ParcelCreator;
import app.collect.CastAndTextUtils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PipConfig implements Parcelable {
    /**
     * The shared ParcelCreator must read the Uri first and then the int, in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<PipConfig> CREATOR = new ParcelCreator(24);
    public final boolean openPipSettings;
    public final Uri video;

    @Override
    public final int describeContents() {
        return 0;
    }

    /** The video, as the camera screen's ArgumentProvider names it. */
    public Uri getUri() {
        return video;
    }

    public PipConfig(boolean openPipSettings, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "video");
        this.video = uri;
        this.openPipSettings = openPipSettings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(this.video, i);
        // The boolean is written as an int: 1 for true, 0 for false.
        parcel.writeInt(this.openPipSettings ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PipConfig)) {
            return false;
        }
        PipConfig pipConfig = (PipConfig) obj;
        return Intrinsics.areEqual(this.video, pipConfig.video) && this.openPipSettings == pipConfig.openPipSettings;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals. For example, an openPipSettings of true adds 1 to 31 times the
        // Uri's hash.
        return (this.video.hashCode() * 31) + (this.openPipSettings ? 1 : 0);
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("PipConfig(video=").append(this.video).append(", openPipSettings="), this.openPipSettings, ')');
    }
}
