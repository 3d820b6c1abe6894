/*
 * Parcelable preset that passes three fixed ints to PresetBase and writes only the int 1 when
 * parcelled. Its CREATOR is IndexedCreator index 7.
 */
package app.preset;

import parcels.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultPreset extends PresetBase {

    public static final Parcelable.Creator<DefaultPreset> CREATOR = new IndexedCreator(7);

    public DefaultPreset() {
        super(2130968806, 2132017186, 1);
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
