package app.autocut.data;

/**
 * Idle download state with no fields. It does not override equals, so equality is by identity.
 */
public final class TrackDownloadIdle extends TrackDownloadState {
}
