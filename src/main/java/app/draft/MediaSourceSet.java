package app.draft;

import app.effects7.MusicTrack;

import java.util.List;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository: one stage of a restored session, its
 * sources and the track.
 */
public final class MediaSourceSet {
    public final MediaSourceType type;
    public final List sources;
    public final MusicTrack track;

    public MediaSourceSet(MediaSourceType type, List sources, MusicTrack track) {
        this.type = type;
        this.sources = sources;
        this.track = track;
    }
}
