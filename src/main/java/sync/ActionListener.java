package sync;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, onTaskComplete): told when a task completes. */
public interface ActionListener {
    void onTaskComplete(deferred.CompletedTask task);
}
