/*
 * Browser content that shows the category list for one TrackCategory. Equality, hash and text form
 * all depend on that single field.
 */
package app.audio.browser;

import app.music3.TrackCategory;

public final class Categories extends BrowserContent {
    public final TrackCategory category;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Categories)) {
            return false;
        }
        Categories categories = (Categories) obj;
        return eg.c_2.v(this.category, categories.category);
    }

    @Override
    public int hashCode() {
        TrackCategory trackCategory = this.category;
        // A null category is allowed and hashes to 0, so every category-less Categories shares one
        // hash.
        return trackCategory == null ? 0 : trackCategory.hashCode();
    }

    @Override
    public String toString() {
        return "Categories(category=" + this.category + ")";
    }

    public Categories(TrackCategory trackCategory) {
        this.category = trackCategory;
    }
}
