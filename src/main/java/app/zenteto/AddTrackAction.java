/*
 * Fixed editor action that passes constant values to the base constructor, with 1 as the third. It
 * writes a single int 1 to the parcel, and its creator is built with index 11.
 */
package app.zenteto;

import parcel.IndexedParcelCreator;

import app.session.ui.StringBuilderUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AddTrackAction extends EditorAction {
    public static final Parcelable.Creator<AddTrackAction> CREATOR = new IndexedParcelCreator(11);

    public AddTrackAction() {
        super(2130969977, 2132017189, 1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddTrack(");
        // Produces AddTrack( followed by the base toString and ')'.
        return StringBuilderUtils.appendStringChar(sb, super.toString(), ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
