/*
 * Two-constant enum that writes its constant name to a parcel; MediaParcelCreator code 0 reads it
 * back with valueOf, so names must match.
 */
package app.audio;

import android.os.Parcel;
import android.os.Parcelable;

import eg.c_2;

public enum MediaType implements Parcelable {
    Video,
    Image;

    public static final Parcelable.Creator<MediaType> CREATOR = new MediaParcelCreator(0);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        c_2.E(out, "out");
        out.writeString(name());
    }
}
