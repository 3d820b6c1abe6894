package status;

/**
 * Missing from the first commit; written from its caller (DeferredTask kind 1): a flag's current value and the
 * listener (listeners.ChangeListener) told when it changes.
 */
public final class StatusTracker {
    public boolean current;
    public Object listener;

    public StatusTracker(boolean current, Object listener) {
        this.current = current;
        this.listener = listener;
    }
}
