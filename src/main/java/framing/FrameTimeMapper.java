package framing;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, toTimestamp): a time in microseconds to its frame index. */
public interface FrameTimeMapper {
    long toTimestamp(long timeUs);
}
