/*
 * A browser list item that pairs a DurationTrackData with playing and downloading flags. Equality,
 * hash and toString cover all three fields. copy$default rebuilds an item, taking each flag from
 * its argument or from the source item depending on the mask.
 */
package app.audio.browser;

import app.collect.CastAndTextUtils;
import app.music3.DurationTrackData;

public final class Track extends BrowserItem {
    public final DurationTrackData track;
    public final boolean isPlaying;
    public final boolean isDownloading;

    /** Copies the track; bit 2 of the mask keeps isPlaying, bit 4 keeps isDownloading. */
    public static Track copy$default(Track track, boolean z, boolean z2, int i) {
        // The track data always comes from the source item; only the flags can change.
        DurationTrackData durationTrackData2 = track.track;
        boolean z3 = z;
        // For example, mask 6 keeps both old flags and ignores z and z2, mask 2 keeps isPlaying
        // but takes isDownloading from z2, and mask 0 takes both from the arguments.
        if ((i & 2) != 0) {
            z3 = track.isPlaying;
        }
        boolean z4 = z2;
        if ((i & 4) != 0) {
            z4 = track.isDownloading;
        }
        eg.c_2.E(durationTrackData2, "durationTrackData");
        return new Track(durationTrackData2, z3, z4);
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier chain: with track hash h, a playing item that is not
        // downloading hashes to (h*31+1)*31.
        return (((this.track.hashCode() * 31) + (this.isPlaying ? 1 : 0)) * 31) + (this.isDownloading ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Track)) {
            return false;
        }
        Track track = (Track) obj;
        if (!eg.c_2.v(this.track, track.track) || this.isPlaying != track.isPlaying || this.isDownloading != track.isDownloading) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return CastAndTextUtils.finishWithBoolean(new StringBuilder("Track(durationTrackData=").append(this.track).append(", isPlaying=").append(this.isPlaying).append(", isDownloading="), this.isDownloading, ')');
    }

    public Track(DurationTrackData durationTrackData, boolean z, boolean z2) {
        eg.c_2.E(durationTrackData, "durationTrackData");
        this.track = durationTrackData;
        this.isPlaying = z;
        this.isDownloading = z2;
    }
}
