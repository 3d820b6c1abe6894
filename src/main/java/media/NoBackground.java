/*
 * A stateless background type shared through the instance singleton, whose parcel body is a single
 * int 1.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;

import eg.Intrinsics;

public final class NoBackground extends BackgroundType {
    public static final NoBackground instance = new NoBackground();
    public static final Parcelable.Creator<NoBackground> CREATOR = new MediaParcelCreator(10);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.E(out, "out");
        // The type has no fields, so only this one int is written.
        out.writeInt(1);
    }
}
