package app.draft;

import app.effects7.MusicTrack;

/**
 * Missing from the first commit, written from its caller (ClipsProvider): a part of the music for one run of camera
 * clips: the track, where the run starts on the timeline, where the track starts and how long the part lasts.
 */
public final class MusicSegment {
    public final MusicTrack track;
    public final long offsetMs;
    public final long startMs;
    public final long durationMs;

    public MusicSegment(MusicTrack track, long offsetMs, long startMs, long durationMs) {
        this.track = track;
        this.offsetMs = offsetMs;
        this.startMs = startMs;
        this.durationMs = durationMs;
    }
}
