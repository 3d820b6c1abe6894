package app.masks;

/** Written from its caller (the camera's error observer, CameraStateObserver, tells it apart by type): a mask is missing. */
public class MissingMaskException extends Exception {
}
