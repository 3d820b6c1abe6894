package app.camera2;

/**
 * Written from its caller (CameraStateObserver kind 4, which casts it to VideoCreationActivity to keep the screen on
 * while recording): the camera screen's host, as CameraFragment keeps it (`hostCallback`: its activity when it is one).
 */
public interface FloatEncodingPredicate {
}
