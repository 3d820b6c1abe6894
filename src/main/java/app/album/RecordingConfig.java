package app.album;

/** Written from its caller (RecordingLimitAction, the camera's record checks): the shortest clip that may be recorded. */
public final class RecordingConfig {
    public final long minClipDuration;

    public RecordingConfig(long minClipDuration) {
        this.minClipDuration = minClipDuration;
    }
}
