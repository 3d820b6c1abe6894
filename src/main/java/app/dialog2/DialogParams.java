/*
 * Carries the settings for a parcelable dialog: cancel behaviour, width as a percent of the
 * screen, title data, a description and three button labels. Fields are final and set once by the
 * constructor. equals and hashCode cover all eight fields, so two instances with the same values
 * act as the same key. writeToParcel fixes the field order that the shared creator must read back.
 */
package app.dialog2;

import android.os.Parcel;
import android.os.Parcelable;

import app.collect.CastAndTextUtils;

import app.home.dialogs.AlertDialogTitleData;

import app.session.ui.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

import parcel.IndexedParcelCreator;

public final class DialogParams implements Parcelable {
    /**
     * Reading back is done by an IndexedParcelCreator built with 25. Its reads must follow
     * writeToParcel's order exactly, or fields land in the wrong slots.
     */
    public static final Creator<DialogParams> CREATOR = new IndexedParcelCreator(25);
    public final String cancelButtonText;
    public final String description;
    public final boolean isCancelable;
    public final boolean isCanceledOnTouchOutside;
    public final String resetButtonText;
    public final int screenWidthPercent;
    public final String startOverButtonText;
    public final AlertDialogTitleData titleData;

    public DialogParams(boolean isCancelable, boolean isCanceledOnTouchOutside, int screenWidthPercent, AlertDialogTitleData titleData, String description, String startOverButtonText, String resetButtonText, String cancelButtonText) {
        this.isCancelable = isCancelable;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        this.screenWidthPercent = screenWidthPercent;
        this.titleData = titleData;
        this.description = description;
        this.startOverButtonText = startOverButtonText;
        this.resetButtonText = resetButtonText;
        this.cancelButtonText = cancelButtonText;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No field holds a file descriptor, so there are no special contents to flag.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogParams)) {
            return false;
        }
        DialogParams params = (DialogParams) other;
        // Primitives are compared first; the object fields use Intrinsics.areEqual, which treats
        // two nulls as equal.
        return this.isCancelable == params.isCancelable && this.isCanceledOnTouchOutside == params.isCanceledOnTouchOutside && this.screenWidthPercent == params.screenWidthPercent && Intrinsics.areEqual(this.titleData, params.titleData) && Intrinsics.areEqual(this.description, params.description) && Intrinsics.areEqual(this.startOverButtonText, params.startOverButtonText) && Intrinsics.areEqual(this.resetButtonText, params.resetButtonText) && Intrinsics.areEqual(this.cancelButtonText, params.cancelButtonText);
    }

    public int hashCode() {
        // Built inside out with 31 as multiplier. The seed is ((isCancelable?1:0)*31 +
        // (isCanceledOnTouchOutside?1:0))*31, so both true gives (31+1)*31 = 992. Then
        // screenWidthPercent, titleData, description, start-over and reset text are folded in.
        // titleData.hashCode() is called directly, so hashing needs a non-null title.
        int iHashStringInt = CastAndTextUtils.hashStringInt(this.resetButtonText, CastAndTextUtils.hashStringInt(this.startOverButtonText, CastAndTextUtils.hashStringInt(this.description, (this.titleData.hashCode() + CastAndTextUtils.hashInts(this.screenWidthPercent, (((this.isCancelable ? 1 : 0) * 31) + (this.isCanceledOnTouchOutside ? 1 : 0)) * 31, 31)) * 31, 31), 31), 31);
        String str = this.cancelButtonText;
        // cancelButtonText may be null and then adds 0; it is added last without a further
        // multiply.
        return iHashStringInt + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Params(isCancelable=");
        sb.append(this.isCancelable);
        sb.append(", isCanceledOnTouchOutside=");
        sb.append(this.isCanceledOnTouchOutside);
        sb.append(", screenWidthPercent=");
        sb.append(this.screenWidthPercent);
        sb.append(", titleData=");
        sb.append(this.titleData);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", startOverButtonText=");
        sb.append(this.startOverButtonText);
        sb.append(", resetButtonText=");
        sb.append(this.resetButtonText);
        sb.append(", cancelButtonText=");
        return StringBuilderUtils.appendStringChar(sb, this.cancelButtonText, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // Booleans go out as ints, 1 for true and 0 for false.
        out.writeInt(this.isCancelable ? 1 : 0);
        out.writeInt(this.isCanceledOnTouchOutside ? 1 : 0);
        out.writeInt(this.screenWidthPercent);
        out.writeParcelable(this.titleData, flags);
        out.writeString(this.description);
        out.writeString(this.startOverButtonText);
        out.writeString(this.resetButtonText);
        out.writeString(this.cancelButtonText);
    }
}
