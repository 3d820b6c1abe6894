package app.timeline.error;

/** A voice recording's state event (nowhere in the first commit; written from ZenteToViewModel): its length in ms and whether it runs. */
public final class AudioRecordState {
    public final int durationMs;
    public final boolean recording;

    public AudioRecordState(int durationMs, boolean recording) {
        this.durationMs = durationMs;
        this.recording = recording;
    }
}
