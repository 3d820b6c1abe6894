package app.autocut.data;

/**
 * Download state for a track in progress, holding its id and an int progress.
 */
public final class TrackDownloading extends TrackDownloadState {

    public final String trackId;
    public final int progress;

    public TrackDownloading(String trackId, int progress) {
        super();
        eg.c_2.E(trackId, "trackId");
        this.trackId = trackId;
        // Progress is stored as given, with no range check.
        this.progress = progress;
    }
}
