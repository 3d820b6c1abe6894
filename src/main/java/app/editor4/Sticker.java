/*
 * Holds one sticker's identifier, two image URLs and title as a value object, with equality,
 * hashing and text form all built from those four strings in the same order. Two stickers are
 * equal exactly when all four fields are equal.
 */
package app.editor4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * EN: Sticker model.
 *
 * RU: Sticker модель
 */
public final class Sticker {
    @NonNull
    public final String id;
    @NonNull
    public final String previewUrl;
    @NonNull
    public final String originalUrl;
    @NonNull
    public final String title;

    public Sticker(
        final String id,
        final String previewUrl,
        final String originalUrl,
        @NonNull final String title
    ) {
        this.id = id;
        this.previewUrl = previewUrl;
        this.originalUrl = originalUrl;
        this.title = title;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Sticker)) {
            return false;
        }
        final var o = (Sticker) other;
        if (!Objects.equals(this.id, o.id)) {
            return false;
        } else if (!Objects.equals(this.previewUrl, o.previewUrl)) {
            return false;
        } else if (!Objects.equals(this.originalUrl, o.originalUrl)) {
            return false;
        } else {
            return Objects.equals(this.title, o.title);
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on every field directly, so a null id, URL or title makes this throw
        // NullPointerException, while equals accepts nulls through Objects.equals.
        int result = this.id.hashCode();
        result = result * 31 + this.previewUrl.hashCode();
        result = result * 31 + this.originalUrl.hashCode();
        result = result * 31 + this.title.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "Sticker(id=" + this.id + ", previewUrl=" + this.previewUrl + ", originalUrl=" + this.originalUrl + ", title=" + this.title + ')';
    }
}
