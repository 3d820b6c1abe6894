/*
 * Track-load state after success, carrying the record ranges to use and an optional music track.
 * The export thread builds it with the merged records and the view model's musicTrack.
 */
package app.trimmer;

import app.effects7.MusicTrack;
import java.util.List;

public final class Success extends TrackLoadState {
    public final List videoRecordRanges;
    public final MusicTrack trackData;

    public Success(List list, MusicTrack musicTrack) {
        this.videoRecordRanges = list;
        this.trackData = musicTrack;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (eg.c_2.v(this.videoRecordRanges, success.videoRecordRanges)) {
            return eg.c_2.v(this.trackData, success.trackData);
        }
        return false;
    }

    public int hashCode() {
        // The music track may be null and then adds 0. videoRecordRanges is dereferenced, so it
        // must be non-null for hashCode.
        int hashCode = this.videoRecordRanges.hashCode() * 31;
        MusicTrack musicTrack = this.trackData;
        return hashCode + (musicTrack == null ? 0 : musicTrack.hashCode());
    }

    public String toString() {
        return "Success(videoRecordRanges=" + this.videoRecordRanges + ", trackData=" + this.trackData + ')';
    }
}
