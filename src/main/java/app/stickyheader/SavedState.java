/*
 * Parcelable snapshot of a parent saved state plus a scroll position and scroll offset. Instances
 * are immutable, and equality compares all three parts. hashCode mixes the same three parts, so
 * equal states give equal hashes. writeToParcel writes the parent state, then the position, then
 * the offset, and CREATOR must read them back in that order.
 */
package app.stickyheader;

import app.collect.CastAndTextUtils;

import D3.SavedStateCreator;

import app.session.ui.StringBuilderUtils;

import android.os.Parcel;
import android.os.Parcelable;

import eg.c_2;

public final class SavedState implements Parcelable {
    /**
     * Parcel finds CREATOR by this field name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(4);

    /**
     * hashCode dereferences this field, so a null value would throw there.
     */
    public final Parcelable superState;
    public final int scrollPosition;
    public final int scrollOffset;

    public SavedState(Parcelable superState, int scrollPosition, int scrollOffset) {
        c_2.E(superState, "superState");
        this.superState = superState;
        this.scrollPosition = scrollPosition;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedState)) {
            return false;
        }
        SavedState savedState = (SavedState)obj;
        if (!c_2.v(this.superState, savedState.superState)) {
            return false;
        }
        return this.scrollPosition == savedState.scrollPosition && this.scrollOffset == savedState.scrollOffset;
    }

    @Override
    public final int hashCode() {
        // The offset's hash is added to a mix of the position and the parent state's hash, so all
        // three fields affect the result.
        return Integer.hashCode(this.scrollOffset) + CastAndTextUtils.hashInts(this.scrollPosition, this.superState.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SavedState(superState=");
        builder.append(this.superState);
        builder.append(", scrollPosition=");
        builder.append(this.scrollPosition);
        builder.append(", scrollOffset=");
        return StringBuilderUtils.appendIntChar(builder, this.scrollOffset, ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        c_2.E(out, "out");
        // Passing flags through writes the nested state with the same options as this object.
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.scrollPosition);
        out.writeInt(this.scrollOffset);
    }
}
