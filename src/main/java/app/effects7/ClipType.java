package app.effects7;

/**
 * The stage that a saved clip of the camera session belongs to (nowhere in the tree; SessionLaunchCoroutine switches
 * on its ordinal: 0 the editor, 1 the camera, 2 the trimmer). SessionRepository names it MediaSourceType.
 */
public enum ClipType {
    EDITOR,
    CAMERA,
    TRIMMER
}
