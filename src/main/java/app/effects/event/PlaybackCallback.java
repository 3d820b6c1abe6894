package app.effects.event;

/** The SDK player's progress callback (nowhere in the first commit; ProgressListener implements it): the position in ms. */
public interface PlaybackCallback {
    void onProgressChanged(int value);
}
