package app.di3;

import app.audio.browser.TrackSource;

/**
 * Mutable holder for the playback source setting shared through dependency injection.
 */
public final class PlaybackSettings {
    /**
     * Set to REMOTE_LOCAL by ServiceModule index 2. It is read only when an AudioBrowserViewModel
     * is built, so a later change affects only new instances.
     */
    public TrackSource mode;
}
