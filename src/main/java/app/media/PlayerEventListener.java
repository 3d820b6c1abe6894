package app.media;

/** Told when playback finishes. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface PlayerEventListener {
    void onFinish();
}
