package uploads;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, the default execute): takes each stored event with its attempt number and whether it is forced. */
public interface EventSink {
    void deliver(events.DroppedEvent event, int attempt, boolean force);
}
