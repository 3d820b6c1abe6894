package events;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, the default execute): the count of one source's events dropped for one reason. */
public final class DroppedEvent {
    public final String source;
    public final int reason;
    public final long count;

    public DroppedEvent(String source, int reason, long count) {
        this.source = source;
        this.reason = reason;
        this.count = count;
    }
}
