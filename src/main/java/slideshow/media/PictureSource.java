/*
 * A MediaSource for an in-memory Bitmap shown for durationMs milliseconds, compared by value on
 * the bitmap and the duration. toString labels it Picture.
 */
package slideshow.media;

import android.graphics.Bitmap;

public final class PictureSource extends MediaSource {
    public final Bitmap source;
    public final long durationMs;

    public PictureSource(Bitmap bitmap, long durationMs) {
        eg.c_2.E(bitmap, "source");
        this.source = bitmap;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureSource)) {
            return false;
        }
        PictureSource pictureSource = (PictureSource) obj;
        return eg.c_2.v(this.source, pictureSource.source) && this.durationMs == pictureSource.durationMs;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * source.hashCode() + Long.hashCode(durationMs). Small non-negative durations
        // hash to themselves, so 2000 adds 2000.
        return Long.hashCode(this.durationMs) + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Picture(source=");
        sb.append(this.source);
        sb.append(", durationMs=");
        return s2.b_2.j(sb, this.durationMs, ')');
    }
}
