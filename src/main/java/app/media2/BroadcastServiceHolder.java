package app.media2;

/** Holds the co-host API (api, a BroadcastApi) for the co-host use cases; the DI graph sets it. */
public final class BroadcastServiceHolder {
    public Object api;

    public BroadcastServiceHolder(Object api) {
        this.api = api;
    }
}
