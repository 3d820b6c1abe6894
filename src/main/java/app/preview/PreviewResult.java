/*
 * Carries the preview screen's answer back as a Parcelable: whether the selection changed and
 * which media Uri it concerns. It is written in writeToParcel and read back through
 * MediaParcelCreator built with code 9. equals and hashCode cover both fields.
 */
package app.preview;

import app.audio.MediaParcelCreator;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class PreviewResult implements Parcelable {

    /**
     * The reader for code 9 must read an int flag first and then the Uri, matching writeToParcel.
     */
    public static final Parcelable.Creator<PreviewResult> CREATOR = new MediaParcelCreator(9);
    public final boolean selectionChanged;
    public final Uri uri;

    @Override
    public int describeContents() {
        return 0;
    }

    public PreviewResult(boolean selectionChanged, Uri uri) {
        // uri is passed to eg.c_2.E under the name "uri" before any field is set.
        eg.c_2.E(uri, "uri");

        this.selectionChanged = selectionChanged;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewResult)) {
            return false;
        }
        PreviewResult previewResult = (PreviewResult) obj;

        if (this.selectionChanged != previewResult.selectionChanged) {
            return false;
        }
        if (!eg.c_2.v(this.uri, previewResult.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        // For example, with selectionChanged true the hash is 31 plus the Uri's hash, and with
        // false it is just the Uri's hash.
        int hashCode = ((this.selectionChanged) ? 1 : 0) * 31;
        return hashCode + this.uri.hashCode();
    }

    @Override
    public String toString() {
        return "PreviewResult(selectionChanged=" + this.selectionChanged + ", uri=" + this.uri + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        eg.c_2.E(parcel, "out");
        // The flag is written as 1 or 0 before the Uri, and that order is part of the parcel
        // format.
        parcel.writeInt(this.selectionChanged ? 1 : 0);
        parcel.writeParcelable(this.uri, i);
    }
}
