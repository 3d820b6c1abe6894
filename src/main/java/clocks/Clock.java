package clocks;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 7): the event store's clock, in milliseconds. */
public interface Clock {
    long now();
}
