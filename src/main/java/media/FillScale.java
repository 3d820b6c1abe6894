/*
 * A stateless scale type used through the INSTANCE singleton, whose parcel body is a single int 1.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.audio.MediaParcelCreator;

import eg.Intrinsics;

public final class FillScale extends ScaleType {
    /**
     * equals comes from Object, so two FillScale values are equal only when they are the same
     * object, such as INSTANCE.
     */
    public static final FillScale INSTANCE = new FillScale();
    public static final Parcelable.Creator<FillScale> CREATOR = new MediaParcelCreator(13);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.E(out, "out");
        out.writeInt(1);
    }
}
