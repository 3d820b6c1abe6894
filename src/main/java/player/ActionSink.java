package player;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, invoke/onProgress): a listener that handles an action. */
public interface ActionSink {
    void handle(Action action);
}
