/*
 * Editor action built from constant base values, the only one here with 3 as the third. It parcels
 * as a single int 1, and its creator is built with index 16.
 */
package app.zenteto;

import parcel.IndexedParcelCreator;

import app.session.ui.StringBuilderUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeAction extends EditorAction {
    public static final Parcelable.Creator<VolumeAction> CREATOR = new IndexedParcelCreator(16);

    public VolumeAction() {
        super(2130969976, 2132017198, 3);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Volume(");
        // Produces Volume( followed by the base toString and ')'.
        return StringBuilderUtils.appendStringChar(sb, super.toString(), ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
}
