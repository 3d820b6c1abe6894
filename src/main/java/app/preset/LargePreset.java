/*
 * Parcelable preset that passes three fixed ints to PresetBase, the third being 2 rather than 1.
 * It writes only the int 1 when parcelled, and its CREATOR is IndexedCreator index 9.
 */
package app.preset;

import parcels.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LargePreset extends PresetBase {

    public static final Parcelable.Creator<LargePreset> CREATOR = new IndexedCreator(9);

    public LargePreset() {
        super(2130968807, 2132017195, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
