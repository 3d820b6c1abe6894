package tasks;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, the token task): a task's failure other than an IOException, as its cause. */
public class ServiceException extends Exception {
    public ServiceException(Exception cause) {
        super(cause);
    }
}
