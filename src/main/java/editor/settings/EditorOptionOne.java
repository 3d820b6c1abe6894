/*
 * Option with no parameters whose constructor passes fixed constants to EditorOptionBase.
 * Instances are recreated by an OptionCreator built with 17.
 */
package editor.settings;

import app.parcel.OptionCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EditorOptionOne extends EditorOptionBase {

    public static final Parcelable.Creator<EditorOptionOne> CREATOR = new OptionCreator(17);

    public EditorOptionOne() {
        super(2130970028, 2132017190, 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Only the constant 1 is written. The superclass fields are rebuilt by the constructor, not
     * read back from the parcel.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
