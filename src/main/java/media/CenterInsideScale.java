/*
 * A scale type holding one BackgroundType, through which equality, hashing, text and parcelling
 * all go.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;

import eg.Intrinsics;

public final class CenterInsideScale extends ScaleType {
    public static final Parcelable.Creator<CenterInsideScale> CREATOR = new MediaParcelCreator(14);
    public final BackgroundType backgroundType;

    public CenterInsideScale(BackgroundType backgroundType) {
        super();
        Intrinsics.E(backgroundType, "backgroundType");
        this.backgroundType = backgroundType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CenterInsideScale)) {
            return false;
        }
        return Intrinsics.v(this.backgroundType, ((CenterInsideScale) obj).backgroundType);
    }

    public int hashCode() {
        // Hashes only the background, in step with equals, which compares only that field.
        return this.backgroundType.hashCode();
    }

    public String toString() {
        return "CenterInside(backgroundType=" + this.backgroundType + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.E(out, "out");
        // The background is written as a nested Parcelable, with its class recorded before its own
        // body, so any BackgroundType subclass can be stored here.
        out.writeParcelable(this.backgroundType, flags);
    }
}
