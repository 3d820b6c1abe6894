/*
 * Parcelable preset that passes three fixed ints to PresetBase and writes only the int 1 when
 * parcelled. Its CREATOR is IndexedCreator index 8.
 */
package app.preset;

import parcels.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AltPreset extends PresetBase {

    public static final Parcelable.Creator<AltPreset> CREATOR = new IndexedCreator(8);

    public AltPreset() {
        super(2130968808, 2132017187, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Fixed marker; no instance state is written.
        parcel.writeInt(1);
    }
}
