package app.camera;

/**
 * Missing from the first commit: the type of the camera controller's handler as its callbacks read it (they cast it to
 * handlers.CameraCallbackAdapter, which implements it).
 */
public interface CameraHandlerInterface {
}
