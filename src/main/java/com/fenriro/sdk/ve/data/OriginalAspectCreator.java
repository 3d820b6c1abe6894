package com.fenriro.sdk.ve.data;

import android.os.Parcel;
import android.os.Parcelable;

import eg.c_2;

/**
 * Restores the original aspect setting. The stored int is read and discarded, and every call
 * returns a new Original instance.
 */
public final class OriginalAspectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        c_2.E(parcel, "parcel");
        parcel.readInt();
        return new EditorAspectSettings.Original();
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditorAspectSettings.Original[size];
    }
}
