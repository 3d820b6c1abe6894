package listeners;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory): shut down when its listeners go. */
public interface ListenerFactory {
    void shutdown();
}
