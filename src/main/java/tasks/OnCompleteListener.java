package tasks;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kinds 27/28 and the rest): told when a task completes. */
public interface OnCompleteListener {
    void onComplete(TaskSnapshot task);
}
