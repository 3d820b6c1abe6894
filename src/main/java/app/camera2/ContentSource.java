/*
 * A MediaSource that wraps a required content URI; a null URI fails at construction. Two instances
 * are equal and hash alike exactly when their URIs are equal, so either can stand in for the other
 * as a map key.
 */
package app.camera2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ContentSource extends MediaSource {
    public final Uri sourceUri;

    public ContentSource(Uri uri) {
        super();
        Intrinsics.checkNotNullParameter(uri, "sourceUri");
        this.sourceUri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSource)) {
            return false;
        }
        return Intrinsics.areEqual(this.sourceUri, ((ContentSource) obj).sourceUri);
    }

    public final int hashCode() {
        return this.sourceUri.hashCode();
    }

    public final String toString() {
        return "Content(sourceUri=" + this.sourceUri + ")";
    }
}
