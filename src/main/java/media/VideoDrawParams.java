/*
 * A Parcelable pair of a ScaleType and a crop rectangle, with value equality over both.
 */
package media;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;

import eg.Intrinsics;

public final class VideoDrawParams implements Parcelable {
    public static final Parcelable.Creator<VideoDrawParams> CREATOR = new MediaParcelCreator(12);
    public final RectF normalizedCropRect;
    public final ScaleType scaleType;

    public VideoDrawParams(ScaleType scaleType, RectF normalizedCropRect) {
        Intrinsics.E(scaleType, "scaleType");
        Intrinsics.E(normalizedCropRect, "normalizedCropRect");
        this.scaleType = scaleType;
        this.normalizedCropRect = normalizedCropRect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoDrawParams)) {
            return false;
        }
        VideoDrawParams videoDrawParams = (VideoDrawParams) obj;
        if (!Intrinsics.v(this.scaleType, videoDrawParams.scaleType)) {
            return false;
        }
        return Intrinsics.v(this.normalizedCropRect, videoDrawParams.normalizedCropRect);
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination over the same two fields equals compares; RectF
        // is mutable and hashes its coordinates, so changing it while the object is held in a
        // hash-based collection changes its hash.
        return this.normalizedCropRect.hashCode() + (this.scaleType.hashCode() * 31);
    }

    public String toString() {
        return "VideoDrawParams(scaleType=" + this.scaleType + ", normalizedCropRect=" + this.normalizedCropRect + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.E(out, "out");
        // The scale type is written before the rectangle, so reading must take them in the same
        // order; each nested object is written with its class ahead of its body.
        out.writeParcelable(this.scaleType, flags);
        out.writeParcelable(this.normalizedCropRect, flags);
    }
}
