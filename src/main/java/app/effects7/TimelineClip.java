package app.effects7;

import app.audio.VideoSource;

import java.util.List;

/**
 * One entry of the camera session's stack of saved clips (nowhere in the tree; SessionLauncher and its launch
 * coroutine pop and read it): the sources recorded or imported for it.
 */
public final class TimelineClip {
    public final List<VideoSource> sources;

    public TimelineClip(List<VideoSource> sources) {
        this.sources = sources;
    }
}
