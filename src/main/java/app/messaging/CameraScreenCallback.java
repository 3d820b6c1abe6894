package app.messaging;

/** The camera screen's callback (nowhere in the first commit; `app.camera2.ScreenCallbacks` implements it). The camera
 * overlay holds it as its action callback; its record button's touch (DispatchingTouchListener kind 1) calls these. */
public interface CameraScreenCallback extends ActionListener {
    void startOrRetakeRecording();

    void onRecordingStopped();
}
