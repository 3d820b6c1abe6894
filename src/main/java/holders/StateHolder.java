package holders;

/** Missing from the first commit; written from its caller (DeferredTask kind 1): holds a status.StatusTracker. */
public final class StateHolder {
    public final Object state;

    public StateHolder(Object state) {
        this.state = state;
    }
}
