package tasks;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, Firebase's token task read under its lock): a finished task's state. */
public class TaskSnapshot {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
}
