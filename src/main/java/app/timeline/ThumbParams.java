/*
 * Holds the sizing parameters for timeline thumbnails (two integer image dimensions, images per
 * screen and a scale) as an immutable value with field-by-field equality, hashing and a readable
 * string form.
 */
package app.timeline;

import app.collect.CastAndTextUtils;

public final class ThumbParams {

    public final int imageWidth;
    public final int imageHeight;
    public final double numImagesPerScreen;
    public final double scale;

    public ThumbParams(int imageWidth, int imageHeight, double numImagesPerScreen, double scale) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.numImagesPerScreen = numImagesPerScreen;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThumbParams)) return false;
        ThumbParams thumbParams = (ThumbParams) other;
        if (this.imageWidth != thumbParams.imageWidth) return false;
        if (this.imageHeight != thumbParams.imageHeight) return false;
        // Double.compare rather than == makes NaN equal to itself and 0.0 differ from -0.0, which
        // matches how Double.hashCode treats those values, so equal objects keep equal hashes.
        if (Double.compare(this.numImagesPerScreen, thumbParams.numImagesPerScreen) != 0)
            return false;
        if (Double.compare(this.scale, thumbParams.scale) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order, multiplying the running result by 31
        // between them, so every field that equals compares also feeds the hash.
        int result = Integer.hashCode(this.imageWidth) * 31;
        result = CastAndTextUtils.hashInts(this.imageHeight, result, 31);
        result = (Double.hashCode(this.numImagesPerScreen) + result) * 31;
        return Double.hashCode(this.scale) + result;
    }

    @Override
    public final String toString() {
        return "ThumbParams(imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight +
                ", numImagesPerScreen=" + this.numImagesPerScreen + ", scale=" + this.scale + ')';
    }
}
