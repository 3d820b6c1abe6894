/*
 * Parcelable value with two volume levels, one for the original track and one for an additional
 * source. Each level has a flag saying whether that source is available. equals, hashCode and
 * toString cover all four fields. writeToParcel writes four ints in field order, with booleans
 * stored as 1 or 0, and CREATOR has to read them back in that same order.
 */
package app.trimmer;

import android.os.Parcel;
import android.os.Parcelable;
import app.collect.CastAndTextUtils;
import appearance.AppearanceCreator;
import kotlin.jvm.internal.Intrinsics;

public final class PipVolumeParams implements Parcelable {
    public static final Parcelable.Creator<PipVolumeParams> CREATOR = new AppearanceCreator(2);
    public final int originalVolume;
    public final boolean originalAvailable;
    public final int additionalVolume;
    public final boolean additionalAvailable;

    /**
     * Parameter order differs from field order: both volumes come first, then both flags. For
     * example, PipVolumeParams(50, 80, true, false) sets originalVolume to 50 and additionalVolume
     * to 80.
     */
    public PipVolumeParams(int originalVolume, int additionalVolume, boolean originalAvailable, boolean additionalAvailable) {
        this.originalVolume = originalVolume;
        this.originalAvailable = originalAvailable;
        this.additionalVolume = additionalVolume;
        this.additionalAvailable = additionalAvailable;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipVolumeParams)) {
            return false;
        }
        PipVolumeParams that = (PipVolumeParams) other;
        if (this.originalVolume != that.originalVolume) {
            return false;
        }
        if (this.originalAvailable != that.originalAvailable) {
            return false;
        }
        if (this.additionalVolume != that.additionalVolume) {
            return false;
        }
        return this.additionalAvailable == that.additionalAvailable;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31. For example, originalVolume 2 with
        // originalAvailable true gives result1 = (2*31 + 1)*31 = 1953, and hashInts then folds in
        // additionalVolume.
        int result = Integer.hashCode(this.originalVolume) * 31;
        int originalAvailable = this.originalAvailable ? 1 : 0;
        int result1 = (result + originalAvailable) * 31;

        int result2 = CastAndTextUtils.hashInts(this.additionalVolume, result1, 31);
        int additionalAvailable = this.additionalAvailable ? 1 : 0;
        return result2 + additionalAvailable;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PipVolumeParams(originalVolume=");
        sb.append(this.originalVolume);
        sb.append(", originalAvailable=");
        sb.append(this.originalAvailable);
        sb.append(", additionalVolume=");
        sb.append(this.additionalVolume);
        sb.append(", additionalAvailable=");
        return CastAndTextUtils.appendBoolAndChar(sb, this.additionalAvailable, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null dest throws before anything is written. The name reported in the error is "out".
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeInt(this.originalVolume);
        dest.writeInt(this.originalAvailable ? 1 : 0);
        dest.writeInt(this.additionalVolume);
        dest.writeInt(this.additionalAvailable ? 1 : 0);
    }
}
