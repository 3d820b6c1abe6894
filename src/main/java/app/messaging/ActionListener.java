package app.messaging;

/**
 * Written from its caller (CameraFragmentCallback kind 1 reads the camera overlay's action callback as it and casts it
 * to app.camera2.ScreenCallbacks): the overlay's action callback; CameraScreenCallback is one.
 */
public interface ActionListener {
}
