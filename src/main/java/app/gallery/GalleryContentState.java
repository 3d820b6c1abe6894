/*
 * Immutable gallery state that carries a pictures list and an isAlbumChanged flag, with value
 * equality over both fields. equals checks the flag first and compares the lists through
 * Checks.areEqual only when the flags match. hashCode and toString are built from the same two
 * fields, so two states with equal lists and flags hash alike.
 */
package app.gallery;

import eg.Checks;

import java.util.ArrayList;
import java.util.List;

/**
 * Content state of the gallery.
 * @see GalleryState
 */
public final class GalleryContentState extends GalleryState {
    public final boolean isAlbumChanged;
    public final List picturesList;

    /**
     * The constructor takes an ArrayList, but the field is typed as List. The list is stored as
     * given, so later changes to that list show through this state.
     */
    public GalleryContentState(ArrayList picturesList, boolean isAlbumChanged) {
        this.isAlbumChanged = isAlbumChanged;
        this.picturesList = picturesList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GalleryContentState)) {
            return false;
        } else {
            GalleryContentState state = (GalleryContentState) other;
            // The flag check comes first because it is cheap, and a mismatch here skips the list
            // comparison.
            if (this.isAlbumChanged != state.isAlbumChanged) {
                return false;
            } else {
                if (!Checks.areEqual(this.picturesList, state.picturesList)) {
                    return false;

                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The flag adds 31 to the list's hash. For example, a list hashing to 100 gives 131 when
        // isAlbumChanged is true and 100 when it is false. hashCode calls picturesList.hashCode(),
        // so it needs a non-null list.
        int flag = this.isAlbumChanged ? 1 : 0;
        return this.picturesList.hashCode() + flag * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(isAlbumChanged=");
        sb.append(this.isAlbumChanged).append(", picturesList=");
        // appendListAndChar adds the list and the closing ')' after "Content(isAlbumChanged=true,
        // picturesList=", for example.
        return app.collect.CastAndTextUtils.appendListAndChar(sb, this.picturesList, ')');
    }
}
