package listeners;

/** Missing from the first commit; written from its caller (DeferredTask kind 1): told when a tracked flag changes. */
public interface ChangeListener {
    void onChanged(boolean value);
}
