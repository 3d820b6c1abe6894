/*
 * Browser item that wraps one TrackCategory; its equality, hash and text form all come from that
 * category.
 */
package app.audio.browser;

import app.music3.TrackCategory;

public final class Category2 extends BrowserItem {
    public final TrackCategory trackCategory;

    public Category2(TrackCategory trackCategory) {
        super();
        // The category is passed to eg.c_2.E before it is stored; hashCode later calls it without
        // a null test.
        eg.c_2.E(trackCategory, "trackCategory");
        this.trackCategory = trackCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category2)) {
            return false;
        }
        return eg.c_2.v(this.trackCategory, ((Category2) obj).trackCategory);
    }

    @Override
    public final int hashCode() {
        return this.trackCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(trackCategory=" + this.trackCategory + ')';
    }
}
