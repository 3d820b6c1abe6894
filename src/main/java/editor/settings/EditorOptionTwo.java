/*
 * Option with no parameters whose constructor passes fixed constants to EditorOptionBase. Parceled
 * copies come back through an OptionCreator built with 18.
 */
package editor.settings;

import app.parcel.OptionCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EditorOptionTwo extends EditorOptionBase {

    public static final Parcelable.Creator<EditorOptionTwo> CREATOR = new OptionCreator(18);

    public EditorOptionTwo() {
        super(2130970029, 2132017191, 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A single constant int is the whole parcel. None of this instance's values are written.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
