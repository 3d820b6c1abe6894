/*
 * Three constants in declaration order, so their ordinals are REMOTE_LOCAL 0, REMOTE 1, LOCAL 2.
 */
package app.audio.browser;

public enum TrackSource {
    REMOTE_LOCAL,
    REMOTE,
    LOCAL
}
