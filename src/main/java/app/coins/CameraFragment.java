package app.coins;

/** Runs an event on one listener. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface CameraFragment {
    void invoke(Object listener);
}
