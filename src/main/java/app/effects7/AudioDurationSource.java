package app.effects7;

import app.audio.MediaDurationReader;

/**
 * The editor's audio duration source single (nowhere in the first commit; written from its caller, the SDK graph's
 * ServiceDefinition 27, which makes one over the "audioDurationExtractor" reader; no caller reads a member).
 */
public final class AudioDurationSource {
    public final MediaDurationReader reader;

    public AudioDurationSource(MediaDurationReader reader) {
        this.reader = reader;
    }
}
