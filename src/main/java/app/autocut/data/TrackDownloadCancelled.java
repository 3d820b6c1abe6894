package app.autocut.data;

/**
 * Cancelled download state. DEFAULT is a shared instance, and equality is by identity.
 */
public final class TrackDownloadCancelled extends TrackDownloadState {

    public static final TrackDownloadCancelled DEFAULT = new TrackDownloadCancelled();
}
