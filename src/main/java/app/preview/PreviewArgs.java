/*
 * Carries the arguments for the preview screen as a Parcelable. It holds a request key, selection
 * and video flags, the media's Uri and size, and the thumbnail's position. Values are written
 * field by field in writeToParcel and read back through the shared MediaParcelCreator built with
 * code 8. equals and hashCode use all six fields.
 */
package app.preview;

import app.audio.MediaParcelCreator;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class PreviewArgs implements Parcelable {

    /**
     * Whatever reads for code 8 must read the fields in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<PreviewArgs> CREATOR = new MediaParcelCreator(8);
    public final boolean isSelected;
    public final boolean isVideo;
    public final Size mediaSize;
    public final String requestKey;
    public final Rect thumbPos;
    public final Uri uri;

    /** The preview screen's names (EffectPreviewFragment): a video's preview animates and plays; the media's size. */
    public boolean getAnimate() { return isVideo; }

    public Size getSize() { return mediaSize; }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * requestKey, uri, mediaSize and thumbPos are each passed to eg.c_2.E with their name before
     * any field is set; the two flags are primitives.
     */
    public PreviewArgs(String requestKey, boolean isSelected, Uri uri, Size mediaSize, boolean isVideo, Rect thumbPos) {
        eg.c_2.E(requestKey, "requestKey");
        eg.c_2.E(uri, "uri");
        eg.c_2.E(mediaSize, "mediaSize");
        eg.c_2.E(thumbPos, "thumbPos");
        this.requestKey = requestKey;
        this.isSelected = isSelected;
        this.uri = uri;
        this.mediaSize = mediaSize;
        this.isVideo = isVideo;
        this.thumbPos = thumbPos;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewArgs)) {
            return false;
        }
        PreviewArgs previewArgs = (PreviewArgs) obj;

        if (!eg.c_2.v(this.requestKey, previewArgs.requestKey)) {
            return false;
        }
        if (this.isSelected != previewArgs.isSelected) {
            return false;
        }
        if (!eg.c_2.v(this.uri, previewArgs.uri)) {
            return false;
        }
        if (!eg.c_2.v(this.mediaSize, previewArgs.mediaSize)) {
            return false;
        }
        if (this.isVideo != previewArgs.isVideo) {
            return false;
        }
        if (!eg.c_2.v(this.thumbPos, previewArgs.thumbPos)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built up field by field, multiplying by 31 between steps in the same order
        // as equals compares the fields, so equal objects hash alike.
        int hashCode = this.requestKey.hashCode() * 31;

        // A flag adds 1 when true and 0 when false before the next multiply.
        hashCode = (hashCode + ((this.isSelected) ? 1 : 0)) * 31;
        hashCode = s4_2.b(this.uri, hashCode, 31);
        hashCode = (this.mediaSize.hashCode() + hashCode) * 31;

        hashCode = (hashCode + ((this.isVideo) ? 1 : 0)) * 31;
        return hashCode + this.thumbPos.hashCode();
    }

    @Override
    public String toString() {
        return "PreviewArgs(requestKey=" + this.requestKey + ", isSelected=" + this.isSelected + ", uri=" + this.uri + ", mediaSize=" + this.mediaSize + ", isVideo=" + this.isVideo + ", thumbPos=" + this.thumbPos + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        eg.c_2.E(parcel, "out");
        parcel.writeString(this.requestKey);
        // Booleans go out as the ints 1 and 0, so the reader must turn them back into booleans
        // from ints.
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeParcelable(this.uri, i);
        // The size is written with Parcel.writeSize, so the reader must read it with the matching
        // readSize.
        parcel.writeSize(this.mediaSize);
        parcel.writeInt(this.isVideo ? 1 : 0);
        parcel.writeParcelable(this.thumbPos, i);
    }
}
