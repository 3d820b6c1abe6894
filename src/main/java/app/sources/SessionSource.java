package app.sources;

import android.net.Uri;

import app.haptics.RecordingSource;

import com.fenriro.sdk.core.Rotation;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository: one source of a saved trimmer or editor
 * session, as the session file keeps it.
 */
public final class SessionSource {
    public final Uri uri;
    public final long from;
    public final long to;
    public final long duration;
    public final Rotation rotation;
    public final RecordingSource type;
    public final boolean pipApplied;
    public final Uri additionalAudioSourceUri;
    public final boolean containsAudio;

    public SessionSource(Uri uri, long from, long to, long duration, Rotation rotation, RecordingSource type, boolean pipApplied,
            Uri additionalAudioSourceUri, boolean containsAudio) {
        this.uri = uri;
        this.from = from;
        this.to = to;
        this.duration = duration;
        this.rotation = rotation;
        this.type = type;
        this.pipApplied = pipApplied;
        this.additionalAudioSourceUri = additionalAudioSourceUri;
        this.containsAudio = containsAudio;
    }
}
