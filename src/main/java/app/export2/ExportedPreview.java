/*
 * Wraps the image Uri of an exported preview. Equality, hash and text all come from that single
 * Uri.
 */
package app.export2;

import android.net.Uri;

import eg.c_2;

public final class ExportedPreview {
    public final Uri imageUri;

    public ExportedPreview(Uri uri) {
        c_2.E(uri, "imageUri");
        this.imageUri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportedPreview)) {
            return false;
        }
        return c_2.v(this.imageUri, ((ExportedPreview) obj).imageUri);
    }

    public final int hashCode() {
        return this.imageUri.hashCode();
    }

    public final String toString() {
        return "ExportedPreview(imageUri=" + this.imageUri + ")";
    }
}
