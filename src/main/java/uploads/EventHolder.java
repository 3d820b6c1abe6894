package uploads;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 8): holds the event store. */
public final class EventHolder {
    public final Object store;

    public EventHolder(Object store) {
        this.store = store;
    }
}
