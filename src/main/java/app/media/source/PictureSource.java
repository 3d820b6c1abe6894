/*
 * A value type for a picture MediaSource: a content Uri, display and album names, and a validation
 * result, all fixed at construction. Equality, hashing and toString cover those four fields.
 */
package app.media.source;

import android.net.Uri;

import app.effects7.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

public final class PictureSource extends MediaSource {

    public final Uri sourceUri;
    public final String displayName;
    /**
     * Reachable only as a field, because MediaSource has no getter for it.
     */
    public final String albumName;
    public final ValidationResult validationResultType;

    public PictureSource(Uri sourceUri, String displayName, String albumName, ValidationResult validationResultType) {
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.albumName = albumName;
        this.validationResultType = validationResultType;
    }

    @Override
    public final Uri getSourceUri() {
        return sourceUri;
    }

    @Override
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final ValidationResult getValidationResultType() {
        return validationResultType;
    }

    /**
     * Each field must match: the Uri and the names are compared null-safely, and
     * validationResultType by reference. The mutable isSelected flag is ignored, so toggling
     * selection keeps an instance's place in a HashSet.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PictureSource)) return false;

        final PictureSource that = (PictureSource) other;
        if (!Intrinsics.areEqual(this.sourceUri, that.sourceUri)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(this.albumName, that.albumName)) return false;
        if (this.validationResultType != that.validationResultType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null sourceUri and albumName, which are hashed directly. displayName and
        // validationResultType may be null and then add 0.
        int result = sourceUri.hashCode();
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + albumName.hashCode();
        result = 31 * result + (validationResultType != null ? validationResultType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Prints as Picture(...) with each field named.
        return "Picture(" +
                "sourceUri=" + sourceUri + ", " +
                "displayName=" + displayName + ", " +
                "albumName=" + albumName + ", " +
                "validationResultType=" + validationResultType +
                ")";
    }

}
