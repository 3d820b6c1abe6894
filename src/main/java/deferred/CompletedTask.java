package deferred;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, onTaskComplete): a completed task's result. */
public interface CompletedTask {
    Object get();
}
