package payloads;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 6): the batch of events a request carries. */
public class RequestPayload {
    public final java.util.List events;

    public RequestPayload(java.util.List events) {
        this.events = events;
    }
}
