package app.draft;

/**
 * Nowhere in the first commit; written from its callers, SessionRepository.loadSessionStack and SessionLaunchCoroutine
 * (its ClipType, whose ordinals it reads: 0 the editor, 1 the camera, 2 the trimmer): the stage a restored
 * session's sources come from.
 */
public enum MediaSourceType {
    EDITOR,
    CAMERA,
    TRIMMER
}
