package player;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, invoke): an event handed to each listener. */
public class Action {
}
