/*
 * Rebuilds the music library's parcelables from a Parcel, with one creator instance per id.
 * createFromParcel reads the fields in a fixed order. newArray makes an array of the matching
 * type. Both throw for any id other than 22, 23 or 24.
 */
package app.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import app.music3.DurationTrackData;
import app.music3.TrackCategory;
import app.music3.TrackCategoryType;
import app.music3.TrackSource;

/**
 * The Parcelable.Creator that the music library's parcelable classes share, picked by id: 22 DurationTrackData,
 * 23 TrackCategory, 24 the recorder's PiP config (app.album.PipConfig). Each reads back what the class's writeToParcel
 * writes, in the same order.
 */
@SuppressWarnings("unchecked")
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int id;

    public ParcelCreator(int id) {
        this.id = id;
    }

    @Override
    public T createFromParcel(Parcel in) {
        switch (id) {
            case 22:
                // Java evaluates arguments left to right, so the constructor's parameter order is
                // also the read order. TrackSource.valueOf throws when the written name is not one
                // of its constants.
                return (T) new DurationTrackData((UUID) in.readSerializable(), in.readString(), in.readParcelable(Uri.class.getClassLoader()),
                        in.readLong(), TrackSource.valueOf(in.readString()), in.readString(), in.readString(), in.readLong(), in.readLong());
            case 23:
                // An int flag says whether a parent is present: 0 means null. Otherwise a nested
                // TrackCategory follows and is read by recursing with the same id, and each level
                // reads its own flag.
                return (T) new TrackCategory(in.readInt(), in.readString(), TrackCategoryType.valueOf(in.readString()),
                        in.readParcelable(Uri.class.getClassLoader()), in.readInt() == 0 ? null : (TrackCategory) createFromParcel(in));
            case 24: {
                // The Uri is read into a local first because the parcel holds it before the flag,
                // while the constructor takes the flag first.
                Uri video = in.readParcelable(Uri.class.getClassLoader());
                return (T) new app.album.PipConfig(in.readInt() != 0, video);
            }
            default:
                throw new IllegalArgumentException("no parcelable with id " + id);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (id) {
            case 22:
                return (T[]) new DurationTrackData[size];
            case 23:
                return (T[]) new TrackCategory[size];
            case 24:
                return (T[]) new app.album.PipConfig[size];
            default:
                throw new IllegalArgumentException("no parcelable with id " + id);
        }
    }
}
