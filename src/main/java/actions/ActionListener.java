package actions;

/** A callback handed one value (nowhere in the first commit; written from CallbackAdapter, which accepts Sentry's hints and queued envelopes). */
public interface ActionListener {
    void accept(Object value);
}
