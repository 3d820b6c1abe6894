package tasks;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kinds 7-10): a task run for its result. */
public interface TaskRunnable {
    Object execute();
}
