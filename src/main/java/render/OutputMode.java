package render;

/**
 * Enumerates three render output modes as plain constants with no data.
 */
public enum OutputMode {

    PUSH_FRAME,
    PLAY_VIDEO,
    HQ_PHOTO
}
