package app.autocut.data;

/** State of one auto-cut track download: idle, downloading (progress), downloaded (file) or cancelled. */
public abstract class TrackDownloadState {
}
