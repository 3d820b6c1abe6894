package parcels;

import android.os.Parcel;
import android.os.Parcelable;
import app.preset.AltPreset;
import app.preset.DefaultPreset;
import app.preset.LargePreset;

/**
 * The Parcelable creator of the object editor's shape presets; the index picks the class. Each
 * preset writes only a marker int, which is read and dropped.
 */
public final class IndexedCreator implements Parcelable.Creator {
    private final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        in.readInt();
        switch (index) {
            case 7:
                return new DefaultPreset();
            case 8:
                return new AltPreset();
            case 9:
                return new LargePreset();
            default:
                throw new IllegalArgumentException("no parcelable class at index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 7:
                return new DefaultPreset[size];
            case 8:
                return new AltPreset[size];
            case 9:
                return new LargePreset[size];
            default:
                throw new IllegalArgumentException("no parcelable class at index " + index);
        }
    }
}
