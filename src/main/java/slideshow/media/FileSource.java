/*
 * A MediaSource for a file given by Uri plus a duration in milliseconds, compared by value on both
 * fields. toString labels it File rather than using the class name.
 */
package slideshow.media;

import android.net.Uri;

public final class FileSource extends MediaSource {
    public final Uri source;
    public final long durationMs;

    public FileSource(Uri uri, long durationMs) {
        eg.c_2.E(uri, "source");
        this.source = uri;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileSource)) {
            return false;
        }
        FileSource fileSource = (FileSource) obj;
        return eg.c_2.v(this.source, fileSource.source) && this.durationMs == fileSource.durationMs;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so a durationMs of 5000 contributes 5000
        // and the result is 31 * source.hashCode() + 5000.
        return Long.hashCode(this.durationMs) + (this.source.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("File(source=");
        sb.append(this.source);
        sb.append(", durationMs=");
        return s2.b_2.j(sb, this.durationMs, ')');
    }
}
