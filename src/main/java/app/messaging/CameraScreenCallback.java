package app.messaging;

/** The camera screen's callback (nowhere in the first commit; `app.camera2.ScreenCallbacks` implements it). No caller
 * calls a member. */
public interface CameraScreenCallback {
}
