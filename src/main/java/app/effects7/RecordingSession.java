package app.effects7;

import java.util.List;

/**
 * Written from its caller (CameraStateObserver kind 7, which restores it on the camera screen): a saved camera
 * session, its type, its recorded videos (app.audio.VideoSource) and its parameters, kept as given.
 */
public final class RecordingSession {
    public final Object type;
    public final List videos;
    public final Object params;

    public RecordingSession(Object type, List videos, Object params) {
        this.type = type;
        this.videos = videos;
        this.params = params;
    }
}
