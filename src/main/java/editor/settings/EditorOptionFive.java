/*
 * Option with no parameters whose constructor passes fixed constants to EditorOptionBase. It is
 * recreated through an OptionCreator built with 21.
 */
package editor.settings;

import app.parcel.OptionCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EditorOptionFive extends EditorOptionBase {

    public static final Parcelable.Creator<EditorOptionFive> CREATOR = new OptionCreator(21);

    public EditorOptionFive() {
        super(2130970027, 2132017194, 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes only the constant 1 and none of the constructor values, so the parcel carries no
     * instance state.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
