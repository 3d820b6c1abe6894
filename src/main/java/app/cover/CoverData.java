/*
 * Holds a cover image URI and whether it came from the gallery, as an immutable value compared by
 * both fields. Uri.EMPTY marks that no cover is chosen, and the one-argument constructor always
 * makes a non-gallery cover.
 */
package app.cover;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.collect.CastAndTextUtils;

public final class CoverData {
    public final Uri uri;
    public final boolean isFromGallery;

    public CoverData(Uri uri) {
        this.uri = uri;
        this.isFromGallery = false;
    }

    public CoverData(boolean isFromGallery, Uri uri) {
        this.uri = uri;
        this.isFromGallery = isFromGallery;
    }

    /** The chosen cover image as the picker's image list (ExtendedCoverFragment): none while nothing is chosen. */
    public final java.util.List<Uri> getCoverWebpList() {
        return Uri.EMPTY.equals(this.uri) ? java.util.Collections.<Uri>emptyList() : java.util.Collections.singletonList(this.uri);
    }

    /**
     * Equal only when both the URI (compared null-tolerantly by Intrinsics.areEqual) and the
     * gallery flag match; CoverData(uri) equals CoverData(false, uri).
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CoverData)) {
            return false;
        } else {
            CoverData coverData = (CoverData)obj;
            if (!Intrinsics.areEqual(this.uri, coverData.uri)) {
                return false;
            } else {
                return this.isFromGallery == coverData.isFromGallery;
            }
        }
    }

    public int hashCode() {
        // Requires a non-null uri, since uri.hashCode() is called directly.
        int uriHash = this.uri.hashCode();
        int galleryFlag = this.isFromGallery ? 1 : 0;
        if (galleryFlag != 0) {
            galleryFlag = 1;
        }

        // Combines as uriHash * 31 + flag: a URI hashing to 10 gives 310 for a non-gallery cover
        // and 311 for a gallery one.
        return galleryFlag + uriHash * 31;
    }

    public String toString() {
        // Starts the text with the class name and URI, then passes the builder, the flag and ')'
        // to appendAndClose for the rest.
        StringBuilder builder = new StringBuilder("CoverData(uri=");
        builder.append(this.uri);
        builder.append(", isFromGallery=");
        return CastAndTextUtils.appendAndClose(builder, this.isFromGallery, ')');
    }
}
