package app.gestures;

/** Missing from the first commit; written from BoardObjectCallbacks: hears a tap (gesture.PinchGesture). */
public interface CameraUtils {
    void onClick();
}
