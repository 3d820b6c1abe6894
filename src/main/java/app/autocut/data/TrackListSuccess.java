package app.autocut.data;

import app.collect.CastAndTextUtils;

import java.util.ArrayList;

import java.util.List;

/**
 * Track-list state that holds the loaded tracks. Equality and hashing go by the list, and the text
 * form reads "Success(listOfTracks=...)".
 */
public final class TrackListSuccess extends TrackListState {
    public final List tracks;

    /**
     * Takes an ArrayList but exposes it as a List. It is stored as given, without a copy.
     */
    public TrackListSuccess(ArrayList tracks) {
        this.tracks = tracks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackListSuccess)) {
            return false;
        }
        if (!eg.c_2.v(this.tracks, ((TrackListSuccess) obj).tracks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The list must be non-null here; an empty list hashes to 1.
        return this.tracks.hashCode();
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendListAndChar(
                new StringBuilder("Success(listOfTracks="), this.tracks, ')');
    }
}
