package playback;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, updateTimeline): a source's start and end times (an end of Long.MIN_VALUE + 1 is unknown). */
public final class FrameProcessor2 {
    public final long startTime;
    public final long endTime;

    public FrameProcessor2(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
