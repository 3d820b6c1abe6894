package app.effects6;

/**
 * Missing from the first commit, written from its callers (CameraFrameRenderer implements it; the camera thread,
 * render thread, frame listener and MaskOnVideoRenderer hold one and call nothing on it): the camera frame processor
 * as the camera side sees it.
 */
public interface CameraConfig {
}
