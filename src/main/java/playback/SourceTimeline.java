package playback;

/**
 * Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, updateTimeline, which names it PlaybackController, a name the built playback interface holds): a source's
 * timeline state, told to its listener when applied.
 */
public final class SourceTimeline {
    public long positionOffset;
    public boolean hasDuration;
    public boolean isLive;
    public boolean seekPending;
    public Runnable listener;

    public void applyState() {
        if (listener != null) {
            listener.run();
        }
    }
}
