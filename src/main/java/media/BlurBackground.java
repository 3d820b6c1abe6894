/*
 * A background holding one blur percent, with value equality and a parcel form that carries only
 * that float.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;

import eg.Intrinsics;

import hashing.HashUtils;

public final class BlurBackground extends BackgroundType {
    public static final Parcelable.Creator<BlurBackground> CREATOR = new MediaParcelCreator(11);
    public final float percent;

    public BlurBackground(float percent) {
        this.percent = percent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurBackground)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 unequal, which matches
        // Float.hashCode below.
        return Float.compare(this.percent, ((BlurBackground) obj).percent) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    public String toString() {
        return HashUtils.appendFloatAndClose(new StringBuilder("Blur(percent="), this.percent, ')');
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.E(out, "out");
        // This one float is the whole parcel body, so reading it back must take exactly one float.
        out.writeFloat(this.percent);
    }
}
