/*
 * Parcelable pair of an alert title string and an icon resource id, nested inside
 * AlertDialogParams. It compares and hashes by both values, and it writes only those two values to
 * a parcel.
 */
package app.home.dialogs;

import app.audio.MediaParcelCreator;

import app.session.ui.StringBuilderUtils;

import android.os.Parcel;
import android.os.Parcelable;

import eg.c_2;

public final class AlertDialogTitleData implements Parcelable {
    public static final Parcelable.Creator<AlertDialogTitleData> CREATOR = new MediaParcelCreator(1);
    public final String title;
    public final int iconResId;

    public AlertDialogTitleData(String title, int iconResId) {
        c_2.E(title, "title");
        this.title = title;
        this.iconResId = iconResId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertDialogTitleData)) {
            return false;
        }
        AlertDialogTitleData other = (AlertDialogTitleData) obj;
        return c_2.v(this.title, other.title)
                && this.iconResId == other.iconResId;
    }

    public int hashCode() {
        int resultCode = this.title.hashCode();
        // Integer.hashCode returns the int itself, so a title hashing to 10 with icon id 7 gives
        // 10 * 31 + 7 = 317.
        return Integer.hashCode(this.iconResId) + resultCode * 31;
    }

    public String toString() {
        return StringBuilderUtils.closeWithInt(new StringBuilder("AlertDialogTitleData(title=").append(this.title)
                .append(", iconResId="), this.iconResId, ')');
    }

    /**
     * AlertDialogParams calls this mid-write, so adding a field here shifts every value that
     * follows in the parent parcel.
     */
    public void writeToParcel(Parcel out, int flags) {
        c_2.E(out, "out");
        out.writeString(this.title);
        out.writeInt(this.iconResId);
    }
}
