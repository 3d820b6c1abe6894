package app.messaging;

/**
 * The camera screen's gesture callback (nowhere in the first commit; `app.camera2.ScreenCallbacks` implements it).
 * Its members are those built callers call: none yet (the pending `CameraGesturesView` calls onScale/onExposure/onTap).
 */
public interface CameraGestureCallback {
}
