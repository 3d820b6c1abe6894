package mediautil;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, invoke): hands an event to one listener. */
public interface EventInvoker {
    void invoke(Object listener);
}
