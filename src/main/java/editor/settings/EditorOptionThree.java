/*
 * Option with no parameters whose constructor passes fixed constants to EditorOptionBase. It uses
 * an OptionCreator built with 19 as its CREATOR.
 */
package editor.settings;

import app.parcel.OptionCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EditorOptionThree extends EditorOptionBase {

    public static final Parcelable.Creator<EditorOptionThree> CREATOR = new OptionCreator(19);

    public EditorOptionThree() {
        super(2130970025, 2132017195, 2);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the single int 1 whatever the flags are, so every instance parcels identically.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
