/*
 * Describes one exported video: a source Uri, width and height, a sound-track Uri, an
 * interactive-preview Uri and a duration in milliseconds. It is Parcelable, and ExportSuccess2
 * embeds these records inline by calling writeToParcel directly. The field order written there is
 * the layout every reader must follow.
 */
package app.export2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.recaptcha.s4_2;

import app.audio.MediaParcelCreator;
import app.collect.CastAndTextUtils;
import hashing.HashUtils;

import eg.c_2;

public final class ExportedVideo implements Parcelable {
    public final Uri sourceUri;
    public final int width;
    public final int height;
    public final Uri soundTrackUri;
    public final Uri interactivePreviewUri;
    public final long durationMs;

    /**
     * Built as a MediaParcelCreator with the argument 5. Its reader must read the six fields in
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ExportedVideo> CREATOR = new MediaParcelCreator(5);

    public ExportedVideo(Uri uri, int i, int i2, Uri uri2, Uri uri3, long j) {
        c_2.E(uri, "sourceUri");
        c_2.E(uri2, "soundTrackUri");
        c_2.E(uri3, "interactivePreviewUri");
        this.sourceUri = uri;
        this.width = i;
        this.height = i2;
        this.soundTrackUri = uri2;
        this.interactivePreviewUri = uri3;
        this.durationMs = j;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportedVideo)) {
            return false;
        }
        ExportedVideo exportedVideo = (ExportedVideo) obj;
        // All six fields must match. Two videos from the same source with different durations or
        // sizes are not equal.
        return c_2.v(this.sourceUri, exportedVideo.sourceUri) && this.width == exportedVideo.width && this.height == exportedVideo.height && c_2.v(this.soundTrackUri, exportedVideo.soundTrackUri) && c_2.v(this.interactivePreviewUri, exportedVideo.interactivePreviewUri) && this.durationMs == exportedVideo.durationMs;
    }

    public final int hashCode() {
        // durationMs is hashed with Long.hashCode, which XORs the high and low 32 bits, and is
        // added last. For 1500 ms that part contributes 1500.
        return Long.hashCode(this.durationMs) + s4_2.b(this.interactivePreviewUri, s4_2.b(this.soundTrackUri, CastAndTextUtils.hashInts(this.height, CastAndTextUtils.hashInts(this.width, this.sourceUri.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExportedVideo(sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", soundTrackUri=");
        sb.append(this.soundTrackUri);
        sb.append(", interactivePreviewUri=");
        sb.append(this.interactivePreviewUri);
        sb.append(", durationMs=");
        return HashUtils.appendLongChar(sb, this.durationMs, ')');
    }

    /**
     * Writes, in order: sourceUri, width, height, soundTrackUri, interactivePreviewUri,
     * durationMs. Uris go through writeParcelable, which stores their class name, so a reader must
     * use readParcelable for those three slots.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        c_2.E(parcel, "out");
        parcel.writeParcelable(this.sourceUri, i);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeParcelable(this.soundTrackUri, i);
        parcel.writeParcelable(this.interactivePreviewUri, i);
        parcel.writeLong(this.durationMs);
    }
}
