package app.effects7;

import app.audio.VideoSource;

import java.util.List;

/**
 * One entry of the camera session's stack of saved clips (nowhere in the tree; SessionLauncher and its launch
 * coroutine pop and read it): its stage, the sources recorded or imported for it and its music track.
 * SessionRepository, which makes them, names it MediaSourceSet.
 */
public class TimelineClip {
    public final ClipType kind;
    public final List<VideoSource> sources;
    public final MusicTrack musicTrack;

    public TimelineClip(ClipType kind, List<VideoSource> sources, MusicTrack musicTrack) {
        this.kind = kind;
        this.sources = sources;
        this.musicTrack = musicTrack;
    }
}
