/*
 * A MediaSource whose every field is fixed at construction: Uri.EMPTY, no display name, an empty
 * album name and no validation result. Because nothing varies, any two instances are equal and
 * share one hash code, so the class acts as a single empty value in sets and comparisons.
 */
package app.media.source;

import android.net.Uri;

import app.effects7.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

public final class EmptySource extends MediaSource {

    public final Uri sourceUri = Uri.EMPTY;
    public final String displayName = null;
    /**
     * No MediaSource getter exposes this field; it appears only in equals, hashCode and toString.
     */
    public final String albumName = "";
    public final ValidationResult validationResultType = null;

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
     * The inherited isSelected flag is left out, so selecting an instance never changes its
     * equality or hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptySource)) return false;

        final EmptySource that = (EmptySource) other;
        if (!Intrinsics.areEqual(this.sourceUri, that.sourceUri)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(this.albumName, that.albumName)) return false;
        if (this.validationResultType != that.validationResultType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // displayName and validationResultType are null here, so both add 0.
        int result = sourceUri.hashCode();
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + albumName.hashCode();
        result = 31 * result + (validationResultType != null ? validationResultType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Empty(" +
                "sourceUri=" + sourceUri + ", " +
                "displayName=" + displayName + ", " +
                "albumName=" + albumName + ", " +
                "validationResultType=" + validationResultType +
                ")";
    }

}
