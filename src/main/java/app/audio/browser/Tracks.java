/*
 * Browser content that shows the tracks of one TrackCategory. It has the same shape as Categories
 * but is a separate type, so a Tracks never equals a Categories for the same category. A null
 * category hashes to 0.
 */
package app.audio.browser;

import app.music3.TrackCategory;

public final class Tracks extends BrowserContent {
    public final TrackCategory category;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tracks)) {
            return false;
        }
        Tracks tracks = (Tracks) obj;
        return eg.c_2.v(this.category, tracks.category);
    }

    @Override
    public int hashCode() {
        TrackCategory trackCategory = this.category;
        return trackCategory == null ? 0 : trackCategory.hashCode();
    }

    @Override
    public String toString() {
        return "Tracks(category=" + this.category + ")";
    }

    public Tracks(TrackCategory trackCategory) {
        this.category = trackCategory;
    }
}
