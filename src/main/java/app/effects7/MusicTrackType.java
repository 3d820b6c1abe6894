package app.effects7;

/** Written from its caller (CameraFragmentAction kind 21 asks the music picker for tracks of every type). */
public enum MusicTrackType {
    ALL
}
