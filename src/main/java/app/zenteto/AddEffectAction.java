/*
 * Editor action whose three int values come from its caller rather than constants. Unlike its
 * sibling actions, it writes all three base fields to the parcel, and its creator is built with
 * index 10.
 */
package app.zenteto;

import parcel.IndexedParcelCreator;

import app.session.ui.StringBuilderUtils;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AddEffectAction extends EditorAction {
    public static final Parcelable.Creator<AddEffectAction> CREATOR = new IndexedParcelCreator(10);

    /**
     * All three values go to the base, and writeToParcel writes them in this order.
     */
    public AddEffectAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddEffect(");
        // Produces AddEffect( followed by the base toString and a closing ')'.
        return StringBuilderUtils.appendStringChar(sb, super.toString(), ')');
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.iconRes);
        out.writeInt(this.labelRes);
        out.writeInt(this.enabledMode);
    }
}
