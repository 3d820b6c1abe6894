/*
 * Holds one album entry as an immutable value: its source URI, title, item count, parent flag and
 * validation result. equals compares all five fields, and hashCode folds the same fields together
 * with the multiplier 31.
 */
package app.gallery.resource;

import android.net.Uri;

import app.effects7.ValidationResult;

import kotlin.jvm.internal.Intrinsics;

public final class Album {

    public final Uri sourceUri;
    public final String title;
    public final int itemsCount;
    public final boolean isParent;
    public final ValidationResult validationResult;

    public Album(Uri sourceUri, String title, int itemsCount, boolean isParent, ValidationResult validationResult) {
        this.sourceUri = sourceUri;
        this.title = title;
        this.itemsCount = itemsCount;
        this.isParent = isParent;
        this.validationResult = validationResult;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Album)) {
            return false;
        }
        Album album = (Album) other;
        if (!Intrinsics.areEqual(sourceUri, album.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, album.title)) {
            return false;
        }
        if (itemsCount != album.itemsCount) {
            return false;
        }
        if (isParent != album.isParent) {
            return false;
        }
        // The validation result is compared by reference, not with equals, so two albums match
        // here only when they hold the same ValidationResult instance or both hold null.
        return validationResult == album.validationResult;
    }

    @Override
    public int hashCode() {
        // sourceUri and title are dereferenced directly, so hashing needs both to be non-null;
        // only validationResult is null-checked. As a worked case, each step multiplies the
        // running value by 31 and adds the next field, so a true isParent adds 1 just before the
        // last multiply.
        int result = sourceUri.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + itemsCount;
        result = result * 31 + (isParent ? 1 : 0);
        return result * 31 + (validationResult == null ? 0 : validationResult.hashCode());
    }

    @Override
    public String toString() {
        return "Album(sourceUri=" + sourceUri + ", title=" + title + ", itemsCount=" + itemsCount + ", isParent="
                + isParent + ", validationResult=" + validationResult + ")";
    }
}
