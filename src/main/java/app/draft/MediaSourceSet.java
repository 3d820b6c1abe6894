package app.draft;

import app.effects7.ClipType;
import app.effects7.MusicTrack;
import app.effects7.TimelineClip;

import java.util.List;

/**
 * SessionRepository's name for the session's saved clip, app.effects7.TimelineClip (the one class that the launch
 * coroutine reads): one stage of a restored session, its sources and the track.
 */
public final class MediaSourceSet extends TimelineClip {
    public MediaSourceSet(MediaSourceType type, List sources, MusicTrack track) {
        super(ClipType.valueOf(type.name()), sources, track);
    }
}
