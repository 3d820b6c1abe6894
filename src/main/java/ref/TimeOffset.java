package ref;

/**
 * Missing from the first commit, written from its caller (ExportSession.processTracks): the export's running offset on
 * the output timeline in nanoseconds, where the next track starts; FrameData reads it for the progress.
 */
public final class TimeOffset {
    public long offset;
}
