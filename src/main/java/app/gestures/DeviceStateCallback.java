package app.gestures;

/** Missing from the first commit; written from BoardObjectCallbacks: hears a two-finger scale (gesture.DragGesture). */
public interface DeviceStateCallback {
    void onScale(float scale);

    void onEnd();

    /** The second finger went down (the timeline's TimelineScaleGesture hears it). */
    default void onScaleBegin() {
    }
}
