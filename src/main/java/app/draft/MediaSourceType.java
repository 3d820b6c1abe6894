package app.draft;

/**
 * Nowhere in the first commit; written from its caller, SessionRepository.loadSessionStack: the stage a restored
 * session's sources come from.
 */
public enum MediaSourceType {
    CAMERA,
    TRIMMER,
    EDITOR
}
