package app.session;

/**
 * Written from its caller (RecordingLimitAction looks it up in the SDK graph): the recording time that must be left,
 * and the free space for it, before a recording may start.
 */
public final class RecordingSettings {
    public final long minRecordingDuration;

    public RecordingSettings(long minRecordingDuration) {
        this.minRecordingDuration = minRecordingDuration;
    }
}
