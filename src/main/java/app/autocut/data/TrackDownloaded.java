package app.autocut.data;

import java.io.File;

/**
 * Download state for a finished track, holding its id and the file it was saved to.
 */
public final class TrackDownloaded extends TrackDownloadState {
    public final String trackId;
    public final File file;

    /**
     * The parameter order is file, then trackId, the reverse of the field order.
     */
    public TrackDownloaded(File file, String trackId) {
        eg.c_2.E(trackId, "trackId");
        eg.c_2.E(file, "file");
        super();
        this.trackId = trackId;
        this.file = file;
    }
}
