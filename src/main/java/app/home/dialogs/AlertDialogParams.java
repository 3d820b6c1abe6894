/*
 * Immutable parcelable value carrying everything needed to render an alert dialog: two cancel
 * flags, a width percent, the title data, a description and two button labels. equals and hashCode
 * cover all seven fields. negativeButtonText is the only field whose null value is handled
 * explicitly in hashCode, and Parcel.writeString also accepts null. Because the fields are written
 * in a fixed order, the creator that reads them back must consume them in that same order.
 */
package app.home.dialogs;

import app.collect.CastAndTextUtils;

import app.audio.MediaParcelCreator;

import app.session.ui.StringBuilderUtils;

import android.os.Parcel;
import android.os.Parcelable;

import eg.c_2;

public final class AlertDialogParams implements Parcelable {
    /**
     * Android requires this static CREATOR for Parcelable types; the same MediaParcelCreator class
     * backs AlertDialogTitleData with argument 1, and is built here with 2.
     */
    public static final Parcelable.Creator<AlertDialogParams> CREATOR = new MediaParcelCreator(2);
    public final boolean isCancelable;
    public final boolean isCanceledOnTouchOutside;
    public final int screenWidthPercent;
    public final AlertDialogTitleData titleData;
    public final String description;
    public final String positiveButtonText;
    public final String negativeButtonText;

    public AlertDialogParams(boolean isCancelable, boolean isCanceledOnTouchOutside, int screenWidthPercent,
            AlertDialogTitleData titleData, String description, String positiveButtonText, String negativeButtonText) {
        c_2.E(titleData, "titleData");
        c_2.E(description, "description");
        c_2.E(positiveButtonText, "positiveButtonText");
        this.isCancelable = isCancelable;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        this.screenWidthPercent = screenWidthPercent;
        this.titleData = titleData;
        this.description = description;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    /**
     * Returning 0 tells the framework the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Primitive fields are compared before the references, so cheap mismatches return early; the
     * result does not depend on this order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertDialogParams)) {
            return false;
        }
        AlertDialogParams params = (AlertDialogParams) obj;
        if (this.isCancelable != params.isCancelable) {
            return false;
        }
        if (this.isCanceledOnTouchOutside != params.isCanceledOnTouchOutside) {
            return false;
        }
        if (this.screenWidthPercent != params.screenWidthPercent) {
            return false;
        }
        if (!c_2.v(this.titleData, params.titleData)) {
            return false;
        }
        if (!c_2.v(this.description, params.description)) {
            return false;
        }
        if (!c_2.v(this.positiveButtonText, params.positiveButtonText)) {
            return false;
        }
        if (!c_2.v(this.negativeButtonText, params.negativeButtonText)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier chain in declaration order; for example, isCancelable false and
     * isCanceledOnTouchOutside true give result 0 and result1 (0 + 1) * 31 = 31. The last field is
     * added without a final multiply, and a null negativeButtonText contributes 0.
     */
    public int hashCode() {
        int result = (this.isCancelable ? 1 : 0) * 31;
        int result1 = (result + (this.isCanceledOnTouchOutside ? 1 : 0)) * 31;
        int result2 = CastAndTextUtils.hashInts(this.screenWidthPercent, result1, 31);
        int result3 = (this.titleData.hashCode() + result2) * 31;
        int result4 = CastAndTextUtils.hashStringInt(this.description, result3, 31);
        int result5 = CastAndTextUtils.hashStringInt(this.positiveButtonText, result4, 31);
        int result6 = this.negativeButtonText == null ? 0 : this.negativeButtonText.hashCode();
        return result5 + result6;
    }

    public String toString() {
        StringBuilder resultBuilder = new StringBuilder("Params(isCancelable=")
                .append(this.isCancelable)
                .append(", isCanceledOnTouchOutside=")
                .append(this.isCanceledOnTouchOutside)
                .append(", screenWidthPercent=")
                .append(this.screenWidthPercent)
                .append(", titleData=")
                .append(this.titleData)
                .append(", description=")
                .append(this.description)
                .append(", positiveButtonText=")
                .append(this.positiveButtonText)
                .append(", negativeButtonText=");
        // The printed prefix is "Params(", not the class name; the last field and the closing
        // parenthesis are appended by StringBuilderUtils.closeWithString.
        return StringBuilderUtils.closeWithString(resultBuilder, this.negativeButtonText, ')');
    }

    /**
     * Booleans are written as ints 1 or 0, followed by the width int, the nested title fields, and
     * the three strings.
     */
    public void writeToParcel(Parcel out, int flags) {
        c_2.E(out, "out");
        out.writeInt(this.isCancelable ? 1 : 0);
        out.writeInt(this.isCanceledOnTouchOutside ? 1 : 0);
        out.writeInt(this.screenWidthPercent);
        // The title data is written inline through its own writeToParcel, with no type header, so
        // its title and icon sit directly between the width and the description.
        this.titleData.writeToParcel(out, flags);
        out.writeString(this.description);
        out.writeString(this.positiveButtonText);
        out.writeString(this.negativeButtonText);
    }
}
