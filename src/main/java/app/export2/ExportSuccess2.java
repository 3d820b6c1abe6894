/*
 * Parcelable result of a finished export: the exported videos, preview and metadata Uris, and an
 * extra Bundle. The parcel layout is a video count, then each ExportedVideo's fields inline, then
 * preview, metaUri and the Bundle. A reader must consume these in exactly that order.
 */
package app.export2;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.recaptcha.s4_2;

import app.audio.MediaParcelCreator;

import eg.c_2;

import java.util.Iterator;
import java.util.List;

public final class ExportSuccess2 extends ExportResult implements Parcelable {
    /**
     * Raw List whose elements are cast to ExportedVideo in writeToParcel. An element of any other
     * type throws ClassCastException there.
     */
    public final List videoList;
    public final Uri preview;
    public final Uri metaUri;
    public final Bundle additionalExportData;

    /**
     * Built as a MediaParcelCreator with the argument 4. Its reader must mirror the layout written
     * by writeToParcel.
     */
    public static final Parcelable.Creator<ExportSuccess2> CREATOR = new MediaParcelCreator(4);

    public ExportSuccess2(List list, Uri uri, Uri uri2, Bundle bundle) {
        c_2.E(list, "videoList");
        c_2.E(uri, "preview");
        c_2.E(uri2, "metaUri");
        c_2.E(bundle, "additionalExportData");
        this.videoList = list;
        this.preview = uri;
        this.metaUri = uri2;
        this.additionalExportData = bundle;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportSuccess2)) {
            return false;
        }
        ExportSuccess2 exportSuccess2 = (ExportSuccess2) obj;
        return c_2.v(this.videoList, exportSuccess2.videoList) && c_2.v(this.preview, exportSuccess2.preview) && c_2.v(this.metaUri, exportSuccess2.metaUri) && c_2.v(this.additionalExportData, exportSuccess2.additionalExportData);
    }

    public final int hashCode() {
        return this.additionalExportData.hashCode() + s4_2.b(this.metaUri, s4_2.b(this.preview, this.videoList.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(videoList=");
        sb.append(this.videoList);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", metaUri=");
        sb.append(this.metaUri);
        sb.append(", additionalExportData=");
        sb.append(this.additionalExportData);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        c_2.E(parcel, "out");
        List list = this.videoList;
        // The count comes first so a reader knows how many video records follow. For two videos
        // the parcel holds 2, the first video's fields, the second video's fields, then preview,
        // metaUri and the Bundle.
        parcel.writeInt(list.size());
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            ((ExportedVideo) it2.next()).writeToParcel(parcel, i);
        }
        parcel.writeParcelable(this.preview, i);
        parcel.writeParcelable(this.metaUri, i);
        parcel.writeBundle(this.additionalExportData);
    }
}
