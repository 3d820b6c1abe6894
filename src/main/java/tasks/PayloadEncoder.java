package tasks;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 6, the transport backend): writes a request's payload as JSON. */
public interface PayloadEncoder {
    void writeTo(java.io.Writer writer, payloads.RequestPayload payload) throws encoding.EncodeException, java.io.IOException;
}
