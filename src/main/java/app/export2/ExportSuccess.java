/*
 * Successful export result carrying the produced video list, the result bundle and the cover
 * preview, with data-class style equality and string form.
 */
package app.export2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class ExportSuccess extends ExportResult {
    public final Bundle exportBundle;
    public final ExportedPreview preview;
    public final List videoList;

    public ExportSuccess(ArrayList videoList, Bundle bundle, ExportedPreview exportedPreview) {
        Intrinsics.checkNotNullParameter(bundle, "exportBundle");
        Intrinsics.checkNotNullParameter(exportedPreview, "preview");
        this.videoList = videoList;
        this.exportBundle = bundle;
        this.preview = exportedPreview;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportSuccess)) {
            return false;
        }
        ExportSuccess exportSuccess = (ExportSuccess) obj;
        List list = this.videoList;
        Object otherList = exportSuccess.videoList;
        return Intrinsics.areEqual(list, otherList) && Intrinsics.areEqual(this.exportBundle, exportSuccess.exportBundle) && Intrinsics.areEqual(this.preview, exportSuccess.preview);
    }

    /**
     * The hash is (videoList*31 + bundle)*31 + the preview's imageUri hash. equals compares whole
     * previews, so the two agree as long as equal previews have equal image URIs.
     */
    public final int hashCode() {
        return this.preview.imageUri.hashCode() + ((this.exportBundle.hashCode() + (this.videoList.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Success(videoList=" + this.videoList + ", exportBundle=" + this.exportBundle + ", preview=" + this.preview + ")";
    }
}
