package app.playback.tasks;

/**
 * Three playback states, NONE, PLAY and RESUME, carrying no data.
 */
public enum PlaybackState {
    NONE,
    PLAY,
    RESUME
}
