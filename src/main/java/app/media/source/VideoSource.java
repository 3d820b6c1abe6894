/*
 * A value type for a video MediaSource: the same Uri, names and validation result as a picture
 * source, plus a duration, all fixed at construction. Equality, hashing and toString cover all
 * five fields.
 */
package app.media.source;

import android.net.Uri;

import app.effects7.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSource extends MediaSource {

    public final Uri sourceUri;
    public final String displayName;
    public final String albumName;
    /**
     * No unit is set here; the value is compared and hashed as a plain long.
     */
    public final long duration;
    public final ValidationResult validationResultType;

    public VideoSource(Uri sourceUri, String displayName, String albumName, long duration, ValidationResult validationResultType) {
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.albumName = albumName;
        this.duration = duration;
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
     * All five fields must match: the Uri and names null-safely, duration by value and
     * validationResultType by reference. isSelected is ignored, so changing the selection never
     * alters equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoSource)) return false;

        final VideoSource that = (VideoSource) other;
        if (!Intrinsics.areEqual(this.sourceUri, that.sourceUri)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(this.albumName, that.albumName)) return false;
        if (this.duration != that.duration) return false;
        if (this.validationResultType != that.validationResultType) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null sourceUri and albumName; a null displayName or validationResultType
        // adds 0.
        int result = sourceUri.hashCode();
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + albumName.hashCode();
        // Long.hashCode XORs the high 32 bits into the low 32, so a duration of 5000 hashes to
        // 5000 and larger values still spread.
        result = 31 * result + Long.hashCode(duration);
        result = 31 * result + (validationResultType != null ? validationResultType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Video(" +
                "sourceUri=" + sourceUri + ", " +
                "displayName=" + displayName + ", " +
                "albumName=" + albumName + ", " +
                "duration=" + duration + ", " +
                "validationResultType=" + validationResultType +
                ")";
    }

}
