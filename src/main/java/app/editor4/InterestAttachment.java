/*
 * An Attachment of poll type INTEREST that wraps one InterestTextParams, which alone decides
 * equality and what is written to a parcel.
 */
package app.editor4;

import android.os.Parcel;

import app.audio.MediaParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class InterestAttachment extends Attachment {
    public static final Creator<InterestAttachment> CREATOR = new MediaParcelCreator(21);

    public final InterestTextParams interestData;

    public InterestAttachment(InterestTextParams interestData) {
        // super runs before the null check, so a null interestData is rejected only after the base
        // is built with INTEREST and null.
        super(PollType.INTEREST, null);
        Intrinsics.checkNotNullParameter(interestData, "interestData");
        this.interestData = interestData;
    }

    /** InterestView reads the field as `textParams`. */
    public final InterestTextParams getTextParams() {
        return interestData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof InterestAttachment)) return false;

        InterestAttachment that = (InterestAttachment) other;

        if (!Intrinsics.areEqual(interestData, that.interestData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only interestData.interests while equals compares the whole InterestTextParams,
        // so equal params must have equal interests.
        return interestData.interests.hashCode();
    }

    @Override
    public String toString() {
        return "Interest(interestData=" + interestData + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes only the params, with no PollType; the CREATOR built with 21 must read them back
        // the same way.
        interestData.writeToParcel(out, flags);
    }
}
