package app.messaging;

/**
 * The camera screen's gesture callback (nowhere in the first commit; `app.camera2.ScreenCallbacks` implements it).
 * Its members are those `CameraGesturesView` calls: a pinch, an exposure drag and a tap; an implementer that takes
 * none of them (as `ScreenCallbacks`) does nothing on them.
 */
public interface CameraGestureCallback {
    default void onScale() {
    }

    default void onExposure(float value) {
    }

    default void onTap() {
    }
}
