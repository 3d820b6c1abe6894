package com.fenriro.sdk.ve.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenriro.sdk.core.AspectRatio;

import eg.c_2;

/**
 * Restores the original aspect setting. The stored ratio is read back, and every call returns a
 * new Original instance.
 */
public final class OriginalAspectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        c_2.E(parcel, "parcel");
        return new EditorAspectSettings.Original(new AspectRatio(parcel.readDouble()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditorAspectSettings.Original[size];
    }
}
