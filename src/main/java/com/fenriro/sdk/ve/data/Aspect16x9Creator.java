/*
 * Restores the 16:9 aspect setting from a parcel. It reads one int and ignores its value, then
 * returns the shared singleton instead of building a new object.
 */
package com.fenriro.sdk.ve.data;

import android.os.Parcel;
import android.os.Parcelable;

import eg.c_2;

public final class Aspect16x9Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        c_2.E(parcel, "parcel");
        parcel.readInt();
        return EditorAspectSettings._16_9.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditorAspectSettings._16_9[size];
    }
}
