/*
 * Describes a still image found in the gallery. The constructor stores the image's URI, album,
 * size, MIME type and validation result. The getters expose these through the GalleryResource
 * contract. Identity comes only from the source URI inherited through the base class.
 */
package app.gallery.resource;

import android.net.Uri;

import app.effects7.ValidationResult;

public final class ImageGalleryResource extends GalleryResource {

    public final String album;
    /**
     * The base class reads this through getSourceUri, and it is the only field that equals and
     * hashCode depend on.
     */
    public final Uri sourceUri;
    public final int height;
    public final int width;
    public final String mimeType;
    public final ValidationResult validationResult;

    /**
     * Height comes before width in the parameter list, the reverse of the getter order, so callers
     * must pass the arguments in this order.
     */
    public ImageGalleryResource(Uri sourceUri,
                                String album,
                                int height,
                                int width,
                                String mimeType,
                                ValidationResult validationResult) {
        this.sourceUri = sourceUri;
        this.album = album;
        this.height = height;
        this.width = width;
        this.mimeType = mimeType;
        this.validationResult = validationResult;
    }

    @Override
    public Uri getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public String getAlbum() {
        return this.album;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public long getDurationMs2() {
        // Every image reports zero duration.
        return 0L;
    }

    @Override
    public ValidationResult getValidationResult() {
        return this.validationResult;
    }

    /**
     * Delegates to the URI-based base check, so two images with the same URI but different width,
     * height or MIME type are equal.
     */
    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by using the same URI-derived UUID.
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "ImageGalleryResource(sourceUri=" + sourceUri + ", album=" + album + ", height=" + height + ", width="
                + width + ", mimeType=" + mimeType + ", validationResult=" + validationResult + ")";
    }
}
