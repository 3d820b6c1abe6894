/*
 * Four playback stages, declared as IDLE, LOADING, PLAYING, FINISHED, so their ordinals run 0 to 3
 * in that order.
 */
package app.effects.event;

public enum PlaybackState {
    IDLE,
    LOADING,
    PLAYING,
    FINISHED
}
