package app.gestures;

/**
 * Missing from the first commit; written from BoardObjectCallbacks: hears a one-finger move (gesture.RotateGesture):
 * the step dx, dy and the touch's x, y.
 */
public interface FloatEncodingPredicate {
    void onStart();

    void onMove(float dx, float dy, float x, float y);
}
