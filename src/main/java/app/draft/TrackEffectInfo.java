/*
 * Value holder for a music track and three millisecond timings, compared field by field, with a
 * matching hash and a readable string form.
 */
package app.draft;

import app.effects7.MusicTrack;

// Data holder pairing a MusicTrack with timing fields describing its placement in the timeline
public final class TrackEffectInfo {
    public final MusicTrack trackData;
    public final long startOffsetMs;
    public final long startOffsetMsOnSource;
    public final long durationMs;

    public TrackEffectInfo(MusicTrack musicTrack, long startOffsetMs, long startOffsetMsOnSource, long durationMs) {
        this.trackData = musicTrack;
        this.startOffsetMs = startOffsetMs;
        this.startOffsetMsOnSource = startOffsetMsOnSource;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackEffectInfo)) {
            return false;
        }
        TrackEffectInfo trackEffectInfo = (TrackEffectInfo) other;
        // The track is compared through eg.c_2.v; the three timings must match exactly.
        if (!eg.c_2.v(this.trackData, trackEffectInfo.trackData)) {
            return false;
        }
        if (this.startOffsetMs != trackEffectInfo.startOffsetMs) {
            return false;
        }
        return this.startOffsetMsOnSource == trackEffectInfo.startOffsetMsOnSource && this.durationMs == trackEffectInfo.durationMs;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the track's hash times 31, folds in startOffsetMs and then
        // startOffsetMsOnSource through s2.b_2.c with 31, and adds Long.hashCode of durationMs
        // last.
        return Long.hashCode(this.durationMs) + s2.b_2.c(this.startOffsetMsOnSource, s2.b_2.c(this.startOffsetMs, this.trackData.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackEffectInfo(trackData=");
        sb.append(this.trackData);
        sb.append(", startOffsetMs=");
        sb.append(this.startOffsetMs);
        sb.append(", startOffsetMsOnSource=");
        sb.append(this.startOffsetMsOnSource);
        sb.append(", durationMs=");
        // The last field and the closing parenthesis are passed to s2.b_2.j rather than appended
        // here.
        return s2.b_2.j(sb, this.durationMs, ')');
    }
}
