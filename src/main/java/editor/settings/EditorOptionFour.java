/*
 * Option with no parameters whose constructor passes fixed constants to EditorOptionBase. Its
 * parcel creator is an OptionCreator built with 20.
 */
package editor.settings;

import app.parcel.OptionCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EditorOptionFour extends EditorOptionBase {

    public static final Parcelable.Creator<EditorOptionFour> CREATOR = new OptionCreator(20);

    public EditorOptionFour() {
        super(2130970026, 2132017196, 2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The parcel holds just the int 1. The values given to the superclass are not written.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
