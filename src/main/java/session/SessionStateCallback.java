package session;

/** Maps a time in microseconds to a sample index (written from CallbackAdapter's toFrameIndex). */
public interface SessionStateCallback {
    long toFrameIndex(long timeUs);
}
