package transport;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 6): the backend's read timeout (ms) and the encoder of its payloads. */
public final class TransportRequest {
    public final int readTimeout;
    public final tasks.PayloadEncoder repository;

    public TransportRequest(int readTimeout, tasks.PayloadEncoder repository) {
        this.readTimeout = readTimeout;
        this.repository = repository;
    }
}
