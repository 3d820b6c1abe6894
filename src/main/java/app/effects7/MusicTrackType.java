package app.effects7;

/**
 * Written from its callers (CameraFragmentAction kind 21 asks the music picker for tracks of every type; the music
 * editor's add-track and add-effect actions ask for tracks or sound effects).
 */
public enum MusicTrackType {
    ALL,
    TRACK,
    EFFECT
}
