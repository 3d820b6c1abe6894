/*
 * Keeps the side sheet's state value h across a Parcel round trip by appending one int after the
 * superclass's saved data.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import m.d1_2;

public final class SideSheetSavedState extends M1.b_2
{
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR;
    public final int sheetState;

    static {
        CREATOR = new d1_2(14);
    }

    public SideSheetSavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // The int must be read after the superclass has consumed its share, in the same order
        // writeToParcel writes it.
        this.sheetState = parcel.readInt();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.sheetState);
    }

    public SideSheetSavedState(final AbsSavedState absSavedState, final SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        // Copies h at save time, so later changes to the behavior don't affect this object.
        this.sheetState = sideSheetBehavior.h;
    }
}
