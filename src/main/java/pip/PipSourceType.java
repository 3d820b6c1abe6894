package pip;

/**
 * Kinds of picture-in-picture source. CAMERA is the one the default composition uses.
 */
public enum PipSourceType {
    CAMERA, EXTRA
}
