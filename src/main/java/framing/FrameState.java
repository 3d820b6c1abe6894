package framing;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, toTimestamp): frames per second and how many frames there are. */
public final class FrameState {
    public final long timeBase;
    public final long frameCount;

    public FrameState(long timeBase, long frameCount) {
        this.timeBase = timeBase;
        this.frameCount = frameCount;
    }
}
